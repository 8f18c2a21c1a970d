/*
 * Builds the protractor binding from a 3-slot array in which slot 0 is the root relative layout,
 * slot 1 is the surface view and slot 2 is the toggle button. Only the last two slots become
 * fields, while the root is touched only to clear its tag. The dirty flag follows the same cycle
 * as the other bindings: it is set by invalidateAll and reset to 0 by executeBindings, with every
 * access synchronized on the binding.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;

//分度規
public class ActivityProtractorBindingImpl extends ActivityProtractorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Gives the surface view slot 1 and the toggle button slot 2, which the constructor then reads
    // in the reverse order that the parent's parameters expect.
    sViewsWithIds.put(com.fenvetec.csw.R.id.surfaceView, 1);
    sViewsWithIds.put(com.fenvetec.csw.R.id.toggleButton, 2);
  }

  public ActivityProtractorBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Asks for 3 slots, the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The toggle button comes from slot 2 and is passed first, and the surface view comes from
    // slot 1 and is passed second, matching the parent constructor's parameter order rather than
    // the slot order.
    super(bindingComponent, root, (AppCompatToggleButton) bindings[2]
        ,(SurfaceView) bindings[1]
        );
    this.mDirtyFlags = -1;
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
