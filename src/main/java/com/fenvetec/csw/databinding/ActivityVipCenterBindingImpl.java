/*
 * Binds the VIP center screen's layout with no variables or observed fields, so its binding work
 * comes down to a dirty-flag handshake. The static table gives each of 32 view ids an index from 1
 * to 32 in the order they are put. The constructor only forwards the component, root and
 * coordinator layout to the superclass. invalidateAll marks the binding dirty and asks for a
 * rebind, hasPendingBindings reports that mark, and executeBindings clears it without touching any
 * view.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;

/**
 * An implementation of {@link ActivityVipCenterBinding}
 */
public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {
  /**
   * Static, so one table serves every instance and is filled once when the class loads; keys are
   * view ids and values run 1 to 32 with no gaps.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Zero means nothing is pending; invalidateAll sets it to 0x1 and executeBindings resets it to
   * zero, both under the instance lock.
   */
  public long dirtyFlags = 0;

  public ActivityVipCenterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CoordinatorLayout coordinatorLayout) {
    super(bindingComponent, root, coordinatorLayout);
  }

  static {
    viewIdToIndex.put(R.id.appbar, 1);
    viewIdToIndex.put(R.id.toolbar, 2);
    viewIdToIndex.put(R.id.root, 3);
    viewIdToIndex.put(R.id.mcvUserInfo, 4);
    viewIdToIndex.put(R.id.ivHead, 5);
    viewIdToIndex.put(R.id.tvNickName, 6);
    viewIdToIndex.put(R.id.tvCoin, 7);
    viewIdToIndex.put(R.id.tvVipEndDate, 8);
    viewIdToIndex.put(R.id.materialCardViewYear, 9);
    viewIdToIndex.put(R.id.mcvYear, 10);
    viewIdToIndex.put(R.id.tvYearTitle, 11);
    viewIdToIndex.put(R.id.tvYearRealPrice, 12);
    viewIdToIndex.put(R.id.tvYearShowPrice, 13);
    viewIdToIndex.put(R.id.tvYearTop, 14);
    viewIdToIndex.put(R.id.materialCardViewForever, 15);
    viewIdToIndex.put(R.id.mcvForever, 16);
    viewIdToIndex.put(R.id.tvForeverTitle, 17);
    viewIdToIndex.put(R.id.tvForeverRealPrice, 18);
    viewIdToIndex.put(R.id.tvForeverShowPrice, 19);
    viewIdToIndex.put(R.id.tvForeverTop, 20);
    viewIdToIndex.put(R.id.materialCardViewMonth, 21);
    viewIdToIndex.put(R.id.mcvMonth, 22);
    viewIdToIndex.put(R.id.tvMonthTitle, 23);
    viewIdToIndex.put(R.id.tvMonthRealPrice, 24);
    viewIdToIndex.put(R.id.tvMonthShowPrice, 25);
    viewIdToIndex.put(R.id.tvMonthTop, 26);
    viewIdToIndex.put(R.id.tvLevelName, 27);
    viewIdToIndex.put(R.id.tvLevelCoin, 28);
    viewIdToIndex.put(R.id.tvWhatIsCoin, 29);
    viewIdToIndex.put(R.id.icWxpay, 30);
    viewIdToIndex.put(R.id.btBuy, 31);
    viewIdToIndex.put(R.id.chipGroup, 32);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since no expressions are bound; afterwards
      // hasPendingBindings returns false.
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
    // Called after the lock is released, so the flag is already set when the rebind is requested.
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing, so no call changes what is shown.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
