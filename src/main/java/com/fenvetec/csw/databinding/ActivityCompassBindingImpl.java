/*
 * Builds the compass screen binding by walking the inflated view tree once, placing each view that
 * has a mapped id into an array slot, and handing those slots to the parent's final fields. A
 * dirty-flag long, read and written while synchronized on the binding, records whether a rebind is
 * pending. The constructor marks the binding dirty through invalidateAll, and executeBindings
 * clears the flag without writing any view values.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.compass.widget.CompassView;

//指南針
public class ActivityCompassBindingImpl extends ActivityCompassBinding {
  /**
   * Maps each layout id to its slot in the bindings array. Slot 0 is held for the root container,
   * so these ids fill slots 1 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.fenvetec.csw.R.id.appbar, 1);
    sViewsWithIds.put(com.fenvetec.csw.R.id.ctl, 2);
    sViewsWithIds.put(com.fenvetec.csw.R.id.toolbar, 3);
    sViewsWithIds.put(com.fenvetec.csw.R.id.direction, 4);
    sViewsWithIds.put(com.fenvetec.csw.R.id.compass, 5);
  }

  public ActivityCompassBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Asks mapBindings for 6 slots, one for the root plus one for each of the five mapped ids, and
    // passes the filled array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the type its field expects, so slot 5 becomes the compass view and slot 0
    // the root coordinator layout. If a slot holds a view of another type, the cast throws a
    // ClassCastException.
    super(bindingComponent, root, (CompassView) bindings[5],
        (CoordinatorLayout) bindings[0],
        (SubtitleCollapsingToolbarLayout) bindings[2],
        (AppCompatTextView) bindings[4],
        (MaterialToolbar) bindings[3]
        );
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    this.mDirtyFlags = -1;
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
