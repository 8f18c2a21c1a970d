/*
 * Concrete search item binding that forwards the frame layout, both icons and the chip unchanged
 * and indexes three ids, with R.id.text at 1. Nothing is data bound: invalidateAll sets dirtyFlags
 * to 1 and requests a rebind, hasPendingBindings tests for non-zero, and executeBindings writes
 * zero.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.chip.Chip;

/**
 * An implementation of {@link ItemSearchBinding}
 */
public class ItemSearchBindingImpl extends ItemSearchBinding  {
  /**
   * Three ids map to 1 to 3. R.id.icVip and R.id.iv_online share indices 2 and 3 with the online tools
   * chip table.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  /**
   * Read and written inside synchronized(this) blocks in every method of this class that touches
   * it.
   */
  public long dirtyFlags = 0;

  public ItemSearchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView firstIcon,
      @NonNull AppCompatImageView secondIcon, @NonNull Chip chip) {
    // Same order as the superclass: frame layout, first icon, second icon, chip.
    super(bindingComponent, root, frameLayout, firstIcon, secondIcon, chip);
  }

  static {
    viewIdToIndex.put(R.id.text, 1);
    viewIdToIndex.put(R.id.icVip, 2);
    viewIdToIndex.put(R.id.iv_online, 3);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field change.
    return false;
  }

}
