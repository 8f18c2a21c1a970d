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
 * The search screen: b the collapsing title, c the result list, d the search field, e the toolbar.
 */
public abstract class ActivitySearchToolBinding extends ViewDataBinding {
  public final CoordinatorLayout a;

  public final SubtitleCollapsingToolbarLayout b;

  public final RecyclerView c;

  public final TextInputEditText d;

  public final MaterialToolbar e;

  public ActivitySearchToolBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout a,
      SubtitleCollapsingToolbarLayout b,
      RecyclerView c,
      TextInputEditText d,
      MaterialToolbar e) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
