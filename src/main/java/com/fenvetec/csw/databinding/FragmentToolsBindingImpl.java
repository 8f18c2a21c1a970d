/*
 * Concrete tools binding that forwards its three views to FragmentToolsBinding. Its static table
 * indexes four ids, with R.id.llMain at 4 after the app bar, collapsing toolbar and toolbar
 * entries. No expression is bound, so the binding cycle only moves dirtyFlags between 0 and 1.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * An implementation of {@link FragmentToolsBinding}
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding  {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull LinearLayoutCompat contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialToolbar toolbar) {
    // Parameters go through in the order the superclass declares them: content layout, coordinator
    // layout, toolbar.
    super(bindingComponent, root, contentLayout, coordinatorLayout, toolbar);
  }

  static {
    viewIdToIndex.put(R.id.appbar, 1);
    viewIdToIndex.put(R.id.collapsing_toolbar_layout, 2);
    viewIdToIndex.put(R.id.toolbar, 3);
    viewIdToIndex.put(R.id.llMain, 4);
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
        // Setting 1 under the lock before requestRebind means hasPendingBindings returns true from
        // here until executeBindings runs.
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
    // No field is observed, so changes are always reported as not handled.
    return false;
  }

}
