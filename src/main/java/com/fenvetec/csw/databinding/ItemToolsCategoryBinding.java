package com.fenvetec.csw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetec.csw.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * One tool category card of the tools tab: its title row (icon, title, subtitle, expand arrow) and
 * the chip group of its tools, which the arrow opens and closes.
 */
public abstract class ItemToolsCategoryBinding extends ViewDataBinding {
  public final MaterialCardView cdRight;

  public final ChipGroup chipGroup;

  public final MaterialCardView chipGroupParent;

  public final ConstraintLayout conslTop;

  public final AppCompatImageView ivIcon;

  public final MaterialCardView mcv;

  public final MaterialCardView rootCard;

  public final AppCompatTextView tvToolNameSubTitle;

  public final AppCompatTextView tvToolNameTitle;

  public ItemToolsCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView cdRight, ChipGroup chipGroup, MaterialCardView chipGroupParent,
      ConstraintLayout conslTop, AppCompatImageView ivIcon, MaterialCardView mcv,
      MaterialCardView rootCard, AppCompatTextView tvToolNameSubTitle,
      AppCompatTextView tvToolNameTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.cdRight = cdRight;
    this.chipGroup = chipGroup;
    this.chipGroupParent = chipGroupParent;
    this.conslTop = conslTop;
    this.ivIcon = ivIcon;
    this.mcv = mcv;
    this.rootCard = rootCard;
    this.tvToolNameSubTitle = tvToolNameSubTitle;
    this.tvToolNameTitle = tvToolNameTitle;
  }

  public static ItemToolsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tools_category, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
