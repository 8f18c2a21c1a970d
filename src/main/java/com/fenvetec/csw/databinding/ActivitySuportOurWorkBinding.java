package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The support screen: a and b its two buttons, d the ad container, e the toolbar.
 */
public abstract class ActivitySuportOurWorkBinding extends ViewDataBinding {
  public final MaterialButton a;

  public final MaterialButton b;

  public final CoordinatorLayout c;

  public final FrameLayout d;

  public final MaterialToolbar e;

  public ActivitySuportOurWorkBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton a,
      MaterialButton b,
      CoordinatorLayout c,
      FrameLayout d,
      MaterialToolbar e) {
    super((Object) _bindingComponent, _root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
