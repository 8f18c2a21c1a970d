package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * An implementation of {@link FragmentFeatureBinding}
 */
public class FragmentFeatureBindingImpl extends FragmentFeatureBinding  {
  /**
   * View ids map to 1 to 45 in insertion order. 2131364650 is 2 here, as in the VIP center table,
   * but 3 in the home table, so indices must come from this class's own table.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public FragmentFeatureBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialCardView cardEaf, @NonNull MaterialCardView cardAi,
      @NonNull MaterialCardView cardMusicEditor, @NonNull MaterialCardView cardExtract,
      @NonNull MaterialCardView cardChart, @NonNull MaterialCardView cardBlock,
      @NonNull MaterialCardView cardBarrage, @NonNull MaterialCardView cardMore,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView cardSubtitleEditor, @NonNull MaterialCardView cardMv) {
    // Views reach super in this order: collapsing toolbar, eight cards, coordinator layout,
    // toolbar, then the subtitle editor and MV cards. Swapping two MaterialCardView arguments
    // still compiles but binds the wrong card.
    super(bindingComponent, root, collapsingToolbar, cardEaf, cardAi, cardMusicEditor, cardExtract, cardChart, cardBlock, cardBarrage, cardMore, coordinatorLayout, toolbar, cardSubtitleEditor, cardMv);
  }

  static {
    viewIdToIndex.put(2131362371, 1);
    viewIdToIndex.put(2131364650, 2);
    viewIdToIndex.put(2131363583, 3);
    viewIdToIndex.put(2131362635, 4);
    viewIdToIndex.put(2131362636, 5);
    viewIdToIndex.put(2131362638, 6);
    viewIdToIndex.put(2131362637, 7);
    viewIdToIndex.put(2131362586, 8);
    viewIdToIndex.put(2131362587, 9);
    viewIdToIndex.put(2131362589, 10);
    viewIdToIndex.put(2131362588, 11);
    viewIdToIndex.put(2131364961, 12);
    viewIdToIndex.put(2131364963, 13);
    viewIdToIndex.put(2131364968, 14);
    viewIdToIndex.put(2131364967, 15);
    viewIdToIndex.put(2131365019, 16);
    viewIdToIndex.put(2131365020, 17);
    viewIdToIndex.put(2131365022, 18);
    viewIdToIndex.put(2131365021, 19);
    viewIdToIndex.put(2131362677, 20);
    viewIdToIndex.put(2131362678, 21);
    viewIdToIndex.put(2131362680, 22);
    viewIdToIndex.put(2131362679, 23);
    viewIdToIndex.put(2131363726, 24);
    viewIdToIndex.put(2131364174, 25);
    viewIdToIndex.put(2131364889, 26);
    viewIdToIndex.put(2131364888, 27);
    viewIdToIndex.put(2131362765, 28);
    viewIdToIndex.put(2131364061, 29);
    viewIdToIndex.put(2131364062, 30);
    viewIdToIndex.put(2131364064, 31);
    viewIdToIndex.put(2131364063, 32);
    viewIdToIndex.put(2131364168, 33);
    viewIdToIndex.put(2131364169, 34);
    viewIdToIndex.put(2131364171, 35);
    viewIdToIndex.put(2131364170, 36);
    viewIdToIndex.put(2131364116, 37);
    viewIdToIndex.put(2131364117, 38);
    viewIdToIndex.put(2131364119, 39);
    viewIdToIndex.put(2131364118, 40);
    viewIdToIndex.put(2131363715, 41);
    viewIdToIndex.put(2131361812, 42);
    viewIdToIndex.put(2131364731, 43);
    viewIdToIndex.put(2131364730, 44);
    viewIdToIndex.put(2131362756, 45);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the pending flag is cleared; no view is updated here.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings reads with, so a check on another
        // thread sees this value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
