package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * The theme choice screen: two options, each a card with its radio button.
 */
public abstract class ActivityThemeChoiceBinding extends ViewDataBinding {
  public final MaterialCardView hideOption;

  public final MaterialCardView showOption;

  public final RadioButton hideRadio;

  public final RadioButton showRadio;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialToolbar toolbar;

  public ActivityThemeChoiceBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialCardView hideOption,
      MaterialCardView showOption,
      RadioButton hideRadio,
      RadioButton showRadio,
      CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.hideOption = hideOption;
    this.showOption = showOption;
    this.hideRadio = hideRadio;
    this.showRadio = showRadio;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }
}
