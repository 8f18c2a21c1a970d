/*
 * Builds the noise meter binding from one pass over the view tree. mapBindings fills a slot array
 * using the id map, the private constructor casts each slot into the parent's fields, and the
 * dirty flag is set and cleared under a lock on the binding. No view values are written during a
 * rebind, so a rebind only resets the flag.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.decibel_meter.widget.CompassServantView;

//噪音計
public class ActivityDecibelMeterBindingImpl extends ActivityDecibelMeterBinding {
  /**
   * Assigns slots 1 to 4 to the mapped ids. Slot 0 stays reserved for the root coordinator layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.fenvetec.csw.R.id.appbar, 1);
    sViewsWithIds.put(com.fenvetec.csw.R.id.ctl, 2);
    sViewsWithIds.put(com.fenvetec.csw.R.id.toolbar, 3);
    sViewsWithIds.put(com.fenvetec.csw.R.id.compass_servant, 4);
  }

  public ActivityDecibelMeterBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Requests 5 slots, which is the root plus the four mapped ids. If this count were lower than
    // the highest mapped slot plus one, slot 4 would not exist in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityDecibelMeterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes the meter view, slot 0 the root, slot 2 the collapsing toolbar layout and
    // slot 3 the toolbar.
    super(bindingComponent, root, (CompassServantView) bindings[4],
        (CoordinatorLayout) bindings[0],
        (SubtitleCollapsingToolbarLayout) bindings[2],
        (MaterialToolbar) bindings[3]
        );
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    this.mDirtyFlags = -1;
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marking the binding dirty here means the first scheduled rebind runs and then clears the
    // flag.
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
    // Resetting the flag to 0 makes hasPendingBindings return false until invalidateAll is called
    // again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
