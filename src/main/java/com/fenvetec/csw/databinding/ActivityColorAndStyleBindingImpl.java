package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fenvetec.csw.R;

/**
 * An implementation of {@link ActivityColorAndStyleBinding}: views by id at their slots (slot 0 is the root).
 */
public class ActivityColorAndStyleBindingImpl extends ActivityColorAndStyleBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.imageView, 1);
  }

  public ActivityColorAndStyleBindingImpl(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root);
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
