package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The remove-ads screen: a and c are its two buttons, d the toolbar and e the remaining ad-free time.
 */
public abstract class ActivityRemoveAdBinding extends ViewDataBinding {
  public final MaterialButton a;

  public final CoordinatorLayout b;

  public final MaterialButton c;

  public final MaterialToolbar d;

  public final TextView e;

  public ActivityRemoveAdBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton a,
      CoordinatorLayout b,
      MaterialButton c,
      MaterialToolbar d,
      TextView e) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
