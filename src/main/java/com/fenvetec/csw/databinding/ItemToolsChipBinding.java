/*
 * Abstract tools chip binding that keeps a chip and two icons as public final fields and offers a
 * static inflate helper. inflate builds R.layout.item_tools_chip through
 * ViewDataBinding.inflateInternal with the default DataBindingUtil component and returns the
 * binding for that layout. The constructor passes zero local fields, matching LOCAL_FIELD_COUNT.
 */
package com.fenvetec.csw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetec.csw.R;
import com.google.android.material.chip.Chip;

public abstract class ItemToolsChipBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemToolsChipBinding(DataBindingComponent _bindingComponent, View _root,
      Chip chip, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon) {
    // The final fields are declared further down but must still be assigned in this constructor,
    // because Java requires every final field to be set exactly once.
    super((Object) _bindingComponent, _root, 0);
    this.chip = chip;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  /**
   * The initialized view.
   */
  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  public static ItemToolsChipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true the inflated view is added to root,
    // and root may be null only when it is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tools_chip, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
