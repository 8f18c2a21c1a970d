/*
 * Concrete online tools category binding. The constructor passes the six views through unchanged,
 * and the static table indexes five ids from R.id.conslTop to R.id.chipGroup. No variables are
 * bound, so executeBindings only resets dirtyFlags. setVariable accepts any id without storing it,
 * and onFieldChange reports every change as unhandled.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * An implementation of {@link ItemOnlineToolsCategoryBinding}
 */
public class ItemOnlineToolsCategoryBindingImpl extends ItemOnlineToolsCategoryBinding  {
  /**
   * Five ids map to 1 to 5. The same five appear in ItemToolsCategoryBindingImpl at other indices:
   * R.id.tvToolNameTitle is 2 here and 4 there.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public ItemOnlineToolsCategoryBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull MaterialCardView firstCard, @NonNull ChipGroup chipGroup,
      @NonNull MaterialCardView secondCard, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaterialCardView thirdCard, @NonNull AppCompatTextView textView) {
    // firstCard, secondCard and thirdCard share a type, so a swap here compiles yet binds each
    // field to the wrong card.
    super(bindingComponent, root, firstCard, chipGroup, secondCard, constraintLayout, thirdCard, textView);
  }

  static {
    // Each put takes the next index, so an id added between two entries would shift every later
    // one; R.id.chipGroup, last here, gets 5.
    viewIdToIndex.put(R.id.conslTop, 1);
    viewIdToIndex.put(R.id.tvToolNameTitle, 2);
    viewIdToIndex.put(R.id.cdRight, 3);
    viewIdToIndex.put(R.id.chipGroupParent, 4);
    viewIdToIndex.put(R.id.chipGroup, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Zero marks the binding as up to date.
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
        // Raising the flag first lets hasPendingBindings report true while the rebind is
        // outstanding.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id although nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
