package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * An implementation of {@link ActivityRemoveAdBinding}: views by id at their slots (slot 0 is the root).
 */
public class ActivityRemoveAdBindingImpl extends ActivityRemoveAdBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.appbar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.linear, 3);
    viewsWithIds.put(R.id.mcv, 4);
    viewsWithIds.put(R.id.text, 5);
    viewsWithIds.put(R.id.tvRemoveAd, 6);
    viewsWithIds.put(R.id.btBuy, 7);
    viewsWithIds.put(R.id.btWatch, 8);
  }

  public ActivityRemoveAdBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialButton a,
      CoordinatorLayout b,
      MaterialButton c,
      MaterialToolbar d,
      TextView e) {
    super(bindingComponent, root, a, b, c, d, e);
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
