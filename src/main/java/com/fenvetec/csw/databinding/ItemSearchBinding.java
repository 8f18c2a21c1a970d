/*
 * Abstract search item binding that holds a chip, a frame layout and two image views as public
 * final fields. The constructor reports zero local fields and sets each field from the matching
 * parameter.
 */
package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ItemSearchBinding extends ViewDataBinding {
  /**
   * The initialized view.
   */
  public final Chip chip;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * firstIcon and secondIcon share a type, so only their position tells them apart; frameLayout
   * comes before the icons and the chip comes last.
   */
  public ItemSearchBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout frameLayout, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, Chip chip) {
    super((Object) _bindingComponent, _root, 0);
    this.chip = chip;
    this.frameLayout = frameLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }
}
