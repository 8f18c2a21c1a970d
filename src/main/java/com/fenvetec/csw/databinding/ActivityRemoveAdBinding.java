package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The remove-ads screen: a and c are its two buttons and e the remaining ad-free time.
 */
public abstract class ActivityRemoveAdBinding extends ViewDataBinding {
  public final MaterialButton a;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialButton c;

  public final MaterialToolbar toolbar;

  public final TextView e;

  public ActivityRemoveAdBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton a,
      CoordinatorLayout coordinatorLayout,
      MaterialButton c,
      MaterialToolbar toolbar,
      TextView e) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.coordinatorLayout = coordinatorLayout;
    this.c = c;
    this.toolbar = toolbar;
    this.e = e;
  }
}
