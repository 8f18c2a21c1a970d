/*
 * Concrete online tools chip binding whose static table indexes R.id.chip, R.id.icVip and
 * R.id.iv_online. It binds nothing, so the dirty flag is its only instance state.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetec.csw.R;

public class ItemOnlineToolsChipBindingImpl extends ItemOnlineToolsChipBinding  {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public ItemOnlineToolsChipBindingImpl(
      @Nullable Object bindingComponent, @NonNull View root,
      final int someIntendLeft) {
    // someIntendLeft reaches ViewDataBinding as the local field count.
    super(bindingComponent, root, someIntendLeft);
  }

  static {
    // Three ids map to 1 to 3. R.id.icVip and R.id.iv_online also sit at 2 and 3 in
    // ItemSearchBindingImpl's table.
    viewIdToIndex.put(R.id.chip, 1);
    viewIdToIndex.put(R.id.icVip, 2);
    viewIdToIndex.put(R.id.iv_online, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the binding pass does.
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
        // Set under the lock, then a rebind is requested outside it.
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
    // Returns false for every change, since nothing is observed.
    return false;
  }

}
