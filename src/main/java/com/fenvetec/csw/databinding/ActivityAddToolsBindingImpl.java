package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.fenvetec.csw.R;
import com.google.android.material.card.MaterialCardView;

/**
 * An implementation of {@link ActivityAddToolsBinding}: views by id at their slots (slot 0 is the root).
 */
public class ActivityAddToolsBindingImpl extends ActivityAddToolsBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = 0;

  static {
    viewsWithIds.put(R.id.appbar, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.thirdOption, 3);
    viewsWithIds.put(R.id.firstOption, 4);
    viewsWithIds.put(R.id.firstInput, 5);
    viewsWithIds.put(R.id.secondOption, 6);
    viewsWithIds.put(R.id.secondInput, 7);
  }

  public ActivityAddToolsBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialCardView firstOption,
      MaterialCardView secondOption,
      AppCompatEditText firstInput,
      AppCompatEditText secondInput,
      AppCompatImageView thirdOption) {
    super(bindingComponent, root, firstOption, secondOption, firstInput, secondInput, thirdOption);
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
