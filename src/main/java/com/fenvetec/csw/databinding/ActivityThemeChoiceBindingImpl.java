package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.fenvetec.csw.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * An implementation of {@link ActivityThemeChoiceBinding}: views by id at their slots (slot 0 is the root).
 */
public class ActivityThemeChoiceBindingImpl extends ActivityThemeChoiceBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.appbar, 1);
    viewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.showOption, 4);
    viewsWithIds.put(R.id.showRadio, 5);
    viewsWithIds.put(R.id.hideOption, 6);
    viewsWithIds.put(R.id.hideRadio, 7);
  }

  public ActivityThemeChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialCardView hideOption,
      MaterialCardView showOption,
      RadioButton hideRadio,
      RadioButton showRadio,
      CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    super(bindingComponent, root, hideOption, showOption, hideRadio, showRadio, coordinatorLayout, toolbar);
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
