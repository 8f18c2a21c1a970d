package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * An implementation of {@link FragmentMineBinding}
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {
  /**
   * Eighteen view ids map to 1 to 18. 2131361990, 2131362371 and 2131364650 sit at 1, 2 and 3 in
   * the home, mine and tools tables alike.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  /**
   * The eight MaterialCardView parameters go to super in numeric order. Swapping two still
   * compiles but binds the wrong card.
   */
  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull MaterialCardView materialCardView1, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView4,
      @NonNull MaterialCardView materialCardView5, @NonNull MaterialCardView materialCardView6,
      @NonNull MaterialCardView materialCardView7, @NonNull MaterialCardView materialCardView8,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialSwitch nightModeSwitch,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView vipInfo,
      @NonNull AppCompatTextView vipSetting) {
    super(bindingComponent, root, materialCardView1, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, coordinatorLayout, nightModeSwitch, toolbar, vipInfo, vipSetting);
  }

  static {
    viewIdToIndex.put(2131361990, 1);
    viewIdToIndex.put(2131362371, 2);
    viewIdToIndex.put(2131364650, 3);
    viewIdToIndex.put(2131364779, 4);
    viewIdToIndex.put(2131363721, 5);
    viewIdToIndex.put(2131365006, 6);
    viewIdToIndex.put(2131363713, 7);
    viewIdToIndex.put(2131364724, 8);
    viewIdToIndex.put(2131364725, 9);
    viewIdToIndex.put(2131364506, 10);
    viewIdToIndex.put(2131363712, 11);
    viewIdToIndex.put(2131364797, 12);
    viewIdToIndex.put(2131363723, 13);
    viewIdToIndex.put(2131363722, 14);
    viewIdToIndex.put(2131363718, 15);
    viewIdToIndex.put(2131362651, 16);
    viewIdToIndex.put(2131363714, 17);
    viewIdToIndex.put(2131363710, 18);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the pending flag without touching any view.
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
        dirtyFlags = 0x1L;
    }
    // requestRebind runs after the lock is released, so scheduling happens without holding this
    // monitor.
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
