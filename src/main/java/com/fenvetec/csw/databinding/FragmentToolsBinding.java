/*
 * Abstract tools screen binding that stores the content layout, coordinator layout and toolbar in
 * public final fields, each set from the matching constructor parameter. It reports zero local
 * fields to ViewDataBinding, so the base class tracks no observable values for this layout.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  /**
   * The initialized view.
   */
  public final LinearLayoutCompat contentLayout;

  /**
   * The initialized view.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The initialized view.
   */
  public final MaterialToolbar toolbar;

  public FragmentToolsBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat contentLayout, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    // Each field is assigned once, right after super, and cannot be reassigned.
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }
}
