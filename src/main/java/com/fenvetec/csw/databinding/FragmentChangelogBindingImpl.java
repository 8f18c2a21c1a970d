/*
 * Concrete changelog binding whose static table maps a single view id, R.id.webview, to index 1.
 * It binds nothing: invalidateAll sets the dirty flag and requests a rebind, and executeBindings
 * just clears it.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetec.csw.R;

public class FragmentChangelogBindingImpl extends FragmentChangelogBinding  {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public FragmentChangelogBindingImpl(
      @Nullable Object bindingComponent, @NonNull View root,
      final int someIntendLeft) {
    // someIntendLeft reaches ViewDataBinding as the local field count.
    super(bindingComponent, root, someIntendLeft);
  }

  static {
    viewIdToIndex.put(R.id.webview, 1);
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
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change, so no change marks this binding dirty.
    return false;
  }

}
