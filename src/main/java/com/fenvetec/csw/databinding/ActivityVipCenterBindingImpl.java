package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

/**
 * An implementation of {@link ActivityVipCenterBinding}
 */
public class ActivityVipCenterBindingImpl extends ActivityVipCenterBinding  {
  /**
   * Keys are view ids and values their positions 1 to 32. Each binding class keeps its own table,
   * so an id shared with another layout can map to a different index there. SparseIntArray.get
   * returns 0 for a missing key, and no entry uses 0.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Zero means nothing is pending. invalidateAll sets bit 0x1 and executeBindings clears it.
   */
  public long dirtyFlags = 0;

  public ActivityVipCenterBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CoordinatorLayout coordinatorLayout) {
    super(bindingComponent, root, coordinatorLayout);
  }

  static {
    viewIdToIndex.put(2131361990, 1);
    viewIdToIndex.put(2131364650, 2);
    viewIdToIndex.put(2131364286, 3);
    viewIdToIndex.put(2131363724, 4);
    viewIdToIndex.put(2131362758, 5);
    viewIdToIndex.put(2131364764, 6);
    viewIdToIndex.put(2131364712, 7);
    viewIdToIndex.put(2131364808, 8);
    viewIdToIndex.put(2131363686, 9);
    viewIdToIndex.put(2131363725, 10);
    viewIdToIndex.put(2131364815, 11);
    viewIdToIndex.put(2131364813, 12);
    viewIdToIndex.put(2131364814, 13);
    viewIdToIndex.put(2131364816, 14);
    viewIdToIndex.put(2131363684, 15);
    viewIdToIndex.put(2131363716, 16);
    viewIdToIndex.put(2131364738, 17);
    viewIdToIndex.put(2131364736, 18);
    viewIdToIndex.put(2131364737, 19);
    viewIdToIndex.put(2131364739, 20);
    viewIdToIndex.put(2131363685, 21);
    viewIdToIndex.put(2131363719, 22);
    viewIdToIndex.put(2131364759, 23);
    viewIdToIndex.put(2131364757, 24);
    viewIdToIndex.put(2131364758, 25);
    viewIdToIndex.put(2131364760, 26);
    viewIdToIndex.put(2131364751, 27);
    viewIdToIndex.put(2131364750, 28);
    viewIdToIndex.put(2131364809, 29);
    viewIdToIndex.put(2131362686, 30);
    viewIdToIndex.put(2131362084, 31);
    viewIdToIndex.put(2131362341, 32);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
    // The flag is set before this call, so a rebind scheduled here finds hasPendingBindings true.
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
