/*
 * Concrete tools category binding. The constructor hands four cards, a chip group, a constraint
 * layout, an image view and two text views to ItemToolsCategoryBinding in the order received. The
 * static table indexes eight ids. With no variables or observed fields, the lifecycle overrides
 * only set, test and clear dirtyFlags.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvetec.csw.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * An implementation of {@link ItemToolsCategoryBinding}
 */
public class ItemToolsCategoryBindingImpl extends ItemToolsCategoryBinding  {
  /**
   * Eight ids map to 1 to 8. Five of them also appear in the online tools category table at other
   * indices: R.id.chipGroup is 8 here and 5 there.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  public long dirtyFlags = 0;

  public ItemToolsCategoryBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull MaterialCardView firstCard, @NonNull ChipGroup chipGroup,
      @NonNull MaterialCardView secondCard, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imageView, @NonNull MaterialCardView thirdCard,
      @NonNull MaterialCardView fourthCard, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView vipTextView) {
    // textView and vipTextView share a type, as do the four cards, so a swap here compiles yet
    // binds the wrong view to a field.
    super(bindingComponent, root, firstCard, chipGroup, secondCard, constraintLayout, imageView, thirdCard, fourthCard, textView, vipTextView);
  }

  static {
    viewIdToIndex.put(R.id.conslTop, 1);
    // R.id.mcv, R.id.ivIcon and R.id.tvToolNameSubTitle take 2, 3 and 5 and have no place in the
    // online tools table, which is why the ids the two tables share sit at higher indices here.
    viewIdToIndex.put(R.id.mcv, 2);
    viewIdToIndex.put(R.id.ivIcon, 3);
    viewIdToIndex.put(R.id.tvToolNameTitle, 4);
    viewIdToIndex.put(R.id.tvToolNameSubTitle, 5);
    viewIdToIndex.put(R.id.cdRight, 6);
    viewIdToIndex.put(R.id.chipGroupParent, 7);
    viewIdToIndex.put(R.id.chipGroup, 8);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The binding pass only resets the flag.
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
        // Raised under the lock, so hasPendingBindings returns true until the next
        // executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
