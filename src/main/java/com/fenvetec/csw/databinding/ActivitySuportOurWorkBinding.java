package com.fenvetec.csw.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The support screen: btShowIV and btShowRv its two buttons, flContainer the ad container.
 */
public abstract class ActivitySuportOurWorkBinding extends ViewDataBinding {
  public final MaterialButton btShowIV;

  public final MaterialButton btShowRv;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout flContainer;

  public final MaterialToolbar toolbar;

  public ActivitySuportOurWorkBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton btShowIV,
      MaterialButton btShowRv,
      CoordinatorLayout coordinatorLayout,
      FrameLayout flContainer,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    this.btShowIV = btShowIV;
    this.btShowRv = btShowRv;
    this.coordinatorLayout = coordinatorLayout;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }
}
