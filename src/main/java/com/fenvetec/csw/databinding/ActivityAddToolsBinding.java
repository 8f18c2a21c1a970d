package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * The screen that adds an online tool: two option cards with their inputs and an image option.
 */
public abstract class ActivityAddToolsBinding extends ViewDataBinding {
  public final MaterialCardView firstOption;

  public final MaterialCardView secondOption;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatImageView thirdOption;

  public ActivityAddToolsBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView firstOption,
      MaterialCardView secondOption,
      AppCompatEditText firstInput,
      AppCompatEditText secondInput,
      AppCompatImageView thirdOption) {
    super((Object) _bindingComponent, _root, 0);
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdOption = thirdOption;
  }
}
