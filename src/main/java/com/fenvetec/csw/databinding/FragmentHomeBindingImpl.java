/*
 * Concrete home binding whose table gives four ids indices 1 to 4: the app bar, collapsing toolbar
 * layout, toolbar and R.id.rv. The constructor keeps the root-first parameter order of
 * FragmentHomeBinding and forwards all six arguments unchanged. invalidateAll flags the binding
 * and requests a rebind, and executeBindings just clears the flag.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

/**
 * An implementation of {@link FragmentHomeBinding}
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public FragmentHomeBindingImpl(
      @NonNull View root, @NonNull CoordinatorLayout coordinatorLayout,
      @Nullable DataBindingComponent bindingComponent, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull SubtitleCollapsingToolbarLayout collapsingToolbar) {
    // Order must match the superclass: root, coordinator, component, recycler view, toolbar,
    // collapsing toolbar. The root slot is typed View, so passing another view there would still
    // compile.
    super(root, coordinatorLayout, bindingComponent, recyclerView, toolbar, collapsingToolbar);
  }

  static {
    viewIdToIndex.put(R.id.appbar, 1);
    viewIdToIndex.put(R.id.collapsing_toolbar_layout, 2);
    viewIdToIndex.put(R.id.toolbar, 3);
    viewIdToIndex.put(R.id.rv, 4);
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
      // True only between a call to invalidateAll and the next executeBindings.
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending; 0x1 is the only value set in this class.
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
    // Returns false for every change, since no fields are observed.
    return false;
  }

}
