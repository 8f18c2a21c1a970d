package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * An implementation of {@link ActivityAboutBinding}: views by id at their slots (slot 0 is the root).
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.appbar, 1);
    viewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.tvVersion, 4);
    viewsWithIds.put(R.id.tvIcp, 5);
    viewsWithIds.put(R.id.clearItem, 6);
    viewsWithIds.put(R.id.copyrightItem, 7);
    viewsWithIds.put(R.id.licensesItem, 8);
    viewsWithIds.put(R.id.usageItem, 9);
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar,
      TextView tvIcp,
      MaterialTextView licensesItem,
      MaterialTextView usageItem,
      MaterialTextView copyrightItem,
      MaterialTextView clearItem,
      TextView tvVersion) {
    super(bindingComponent, root, coordinatorLayout, toolbar, tvIcp, licensesItem, usageItem, copyrightItem, clearItem, tvVersion);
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
