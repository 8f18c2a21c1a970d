package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * The mine tab: settings and about cards, the dynamic colour switch and the dark mode state.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final MaterialCardView group;

  public final MaterialCardView mcvAboutSoft;

  public final MaterialCardView mcvDarkMode;

  public final MaterialCardView mcvFeedback;

  public final MaterialCardView mcvLike;

  public final MaterialCardView mcvRemoveAd;

  public final MaterialCardView mcvSupportOurWork;

  public final MaterialCardView mcvTheme;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialSwitch switchDynamicColor;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvDynamicTheme;

  public final AppCompatTextView tvDarkMode;

  public FragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView group,
      MaterialCardView mcvAboutSoft,
      MaterialCardView mcvDarkMode,
      MaterialCardView mcvFeedback,
      MaterialCardView mcvLike,
      MaterialCardView mcvRemoveAd,
      MaterialCardView mcvSupportOurWork,
      MaterialCardView mcvTheme,
      CoordinatorLayout coordinatorLayout,
      MaterialSwitch switchDynamicColor,
      MaterialToolbar toolbar,
      AppCompatTextView tvDynamicTheme,
      AppCompatTextView tvDarkMode) {
    super((Object) _bindingComponent, _root, 0);
    this.group = group;
    this.mcvAboutSoft = mcvAboutSoft;
    this.mcvDarkMode = mcvDarkMode;
    this.mcvFeedback = mcvFeedback;
    this.mcvLike = mcvLike;
    this.mcvRemoveAd = mcvRemoveAd;
    this.mcvSupportOurWork = mcvSupportOurWork;
    this.mcvTheme = mcvTheme;
    this.coordinatorLayout = coordinatorLayout;
    this.switchDynamicColor = switchDynamicColor;
    this.toolbar = toolbar;
    this.tvDynamicTheme = tvDynamicTheme;
    this.tvDarkMode = tvDarkMode;
  }
}
