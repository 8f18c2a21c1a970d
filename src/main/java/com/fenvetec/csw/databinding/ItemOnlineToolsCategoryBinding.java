/*
 * Abstract list-item binding for an online tools category that keeps three cards, a chip group, a
 * constraint layout and a text view as public final fields. LOCAL_FIELD_COUNT is fixed at 0 in a
 * static block, and the constructor passes a literal 0 to ViewDataBinding to match.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemOnlineToolsCategoryBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final AppCompatTextView textView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemOnlineToolsCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView firstCard, ChipGroup chipGroup,
      MaterialCardView secondCard, ConstraintLayout constraintLayout, MaterialCardView thirdCard,
      AppCompatTextView textView) {
    // The literal 0 matches LOCAL_FIELD_COUNT.
    super((Object) _bindingComponent, _root, 0);
    // Assignments follow a different order from the parameters but match by name. Callers must
    // still pass firstCard, chipGroup, secondCard, constraintLayout, thirdCard and textView in
    // that order.
    this.firstCard = firstCard;
    this.chipGroup = chipGroup;
    this.secondCard = secondCard;
    this.constraintLayout = constraintLayout;
    this.thirdCard = thirdCard;
    this.textView = textView;
  }
}
