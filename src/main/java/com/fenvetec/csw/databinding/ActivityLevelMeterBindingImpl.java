/*
 * Builds the level meter binding by having mapBindings collect the id-tagged views into a 9-slot
 * array and then casting selected slots into the parent's fields. Six slots are exposed as fields,
 * and the constructor reads the remaining ones into locals. Dirty state lives in one long guarded
 * by the binding's own lock, so it is set on construction and cleared when executeBindings runs.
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

import tools.level_meter.widget.LevelView;

//水平尺
public class ActivityLevelMeterBindingImpl extends ActivityLevelMeterBinding {
  /**
   * Eight ids take slots 1 to 8, and slot 0 is the root. The order of these entries decides which
   * view lands in which slot, so the casts below depend on it.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.fenvetec.csw.R.id.appbar, 1);
    sViewsWithIds.put(com.fenvetec.csw.R.id.ctl, 2);
    sViewsWithIds.put(com.fenvetec.csw.R.id.toolbar, 3);
    sViewsWithIds.put(com.fenvetec.csw.R.id.secondExtraTextView, 4);
    sViewsWithIds.put(com.fenvetec.csw.R.id.secondTextView, 5);
    sViewsWithIds.put(com.fenvetec.csw.R.id.firstExtraTextView, 6);
    sViewsWithIds.put(com.fenvetec.csw.R.id.firstTextView, 7);
    sViewsWithIds.put(com.fenvetec.csw.R.id.levelView, 8);
  }

  public ActivityLevelMeterBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Asks for 9 slots, the root plus the eight mapped ids, so the highest mapped slot, 8, is
    // still inside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityLevelMeterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traces the slot order: slot 8 is the level view, slot 7 the first text view and slot 5 the
    // second text view. Reordering the id map without updating these indexes would hand the wrong
    // view to a field or throw a ClassCastException.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0],
        (SubtitleCollapsingToolbarLayout) bindings[2],
        (LevelView) bindings[8],
        (MaterialToolbar) bindings[3],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[5]
        );
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    AppCompatTextView firstExtraTextView = (AppCompatTextView) bindings[6];
    AppCompatTextView secondExtraTextView = (AppCompatTextView) bindings[4];
    this.mDirtyFlags = -1;
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // The constructor finishes by marking the binding dirty and requesting a rebind, so the
    // binding reports pending work from creation until the first rebind.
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
        // Any nonzero value counts as pending. Here it is 1, which hasPendingBindings reads as
        // true.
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
