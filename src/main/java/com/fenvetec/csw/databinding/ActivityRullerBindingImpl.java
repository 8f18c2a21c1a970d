/*
 * Builds the ruler binding from a 2-slot array in which slot 0 is the root frame layout and slot 1
 * is the main surface view. Unlike the other bindings, this one uses the dirty value 2 and accepts
 * exactly one variable id in setVariable. executeBindings still only clears the flag under the
 * binding's lock.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.activity.MainActivity;
import com.fenvetec.csw.surfaceview.MainSurfaceView;

//尺
public class ActivityRullerBindingImpl extends ActivityRullerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // The single entry assigns that id to slot 1, which the constructor casts to the main surface
    // view.
    sViewsWithIds.put(2131231195, 1);
  }

  public ActivityRullerBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Requests 2 slots, which is the root plus the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityRullerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (MainSurfaceView) bindings[1]
        );
    this.mDirtyFlags = -1;
    ((FrameLayout) bindings[0]).setTag(null);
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
        // Sets the flag to 2, binary 10, instead of 1. Any nonzero value still makes
        // hasPendingBindings return true until executeBindings resets the flag to 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only when the id equals 4 and false for every other id. For id 4, passing an
    // object that is not a MainActivity throws a ClassCastException at the cast.
    if (4 == variableId) {
        MainActivity holder = (MainActivity) variable;
    }
    else {
        variableSet = false;
    }
    return variableSet;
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
