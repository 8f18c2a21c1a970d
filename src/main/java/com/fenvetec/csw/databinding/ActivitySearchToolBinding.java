package com.fenvetec.csw.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The search screen: ctl the collapsing title, rv the result list, textInputEditText the search field.
 */
public abstract class ActivitySearchToolBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final SubtitleCollapsingToolbarLayout ctl;

  public final RecyclerView rv;

  public final TextInputEditText textInputEditText;

  public final MaterialToolbar toolbar;

  public ActivitySearchToolBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout,
      SubtitleCollapsingToolbarLayout ctl,
      RecyclerView rv,
      TextInputEditText textInputEditText,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.ctl = ctl;
    this.rv = rv;
    this.textInputEditText = textInputEditText;
    this.toolbar = toolbar;
  }
}
