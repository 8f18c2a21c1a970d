/*
 * Binds the mine screen. The constructor forwards eight cards, the coordinator layout, a night
 * mode switch, the toolbar and two text views to FragmentMineBinding in the order received. Its
 * static table indexes eighteen layout ids. Nothing is data bound: dirtyFlags is set by
 * invalidateAll, read by hasPendingBindings and zeroed by executeBindings, each under the instance
 * lock.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * An implementation of {@link FragmentMineBinding}
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {
  /**
   * Eighteen view ids map to 1 to 18. R.id.appbar, R.id.collapsing_toolbar_layout and R.id.toolbar
   * sit at 1, 2 and 3 in the home, mine and tools tables alike.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull MaterialCardView materialCardView1, @NonNull MaterialCardView materialCardView2,
      @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView4,
      @NonNull MaterialCardView materialCardView5, @NonNull MaterialCardView materialCardView6,
      @NonNull MaterialCardView materialCardView7, @NonNull MaterialCardView materialCardView8,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialSwitch nightModeSwitch,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView vipInfo,
      @NonNull AppCompatTextView vipSetting) {
    // materialCardView1 to materialCardView8 share one type, so only their position ties each to
    // its superclass field; keep the order matched.
    super(bindingComponent, root, materialCardView1, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, coordinatorLayout, nightModeSwitch, toolbar, vipInfo, vipSetting);
  }

  static {
    viewIdToIndex.put(R.id.appbar, 1);
    viewIdToIndex.put(R.id.collapsing_toolbar_layout, 2);
    viewIdToIndex.put(R.id.toolbar, 3);
    // Entries after the shared header follow one another: the remove-ad ids take 4 and 5, and the
    // dynamic theme ids take 7 to 10.
    viewIdToIndex.put(R.id.tvRemoveAd, 4);
    viewIdToIndex.put(R.id.mcvRemoveAd, 5);
    viewIdToIndex.put(R.id.vipDesc, 6);
    viewIdToIndex.put(R.id.mcvDynamicTheme, 7);
    viewIdToIndex.put(R.id.tvDynamicTheme, 8);
    viewIdToIndex.put(R.id.tvDynamicThemeStatus, 9);
    viewIdToIndex.put(R.id.switchDynamicColor, 10);
    viewIdToIndex.put(R.id.mcvDarkMode, 11);
    viewIdToIndex.put(R.id.tvThemeStatus, 12);
    viewIdToIndex.put(R.id.mcvTheme, 13);
    viewIdToIndex.put(R.id.mcvSupportOurWork, 14);
    viewIdToIndex.put(R.id.mcvLike, 15);
    // R.id.group at 16 sits between the like and feedback cards; indices are positional, so
    // inserting an id here would shift 17 and 18.
    viewIdToIndex.put(R.id.group, 16);
    viewIdToIndex.put(R.id.mcvFeedback, 17);
    viewIdToIndex.put(R.id.mcvAboutSoft, 18);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The binding pass only resets the flag; no view is written.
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
        // Written before requestRebind so the pending state is visible as soon as the rebind is
        // asked for.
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
    // Returns false for every field change.
    return false;
  }

}
