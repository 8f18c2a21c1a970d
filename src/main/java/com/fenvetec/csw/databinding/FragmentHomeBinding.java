/*
 * Abstract home screen binding that keeps four layout views in public final fields: the collapsing
 * toolbar, coordinator layout, recycler view and toolbar. Its constructor takes the root first,
 * unlike the other bindings here, and reports zero local fields to ViewDataBinding.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The initialized view.
   */
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  /**
   * The initialized view.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The initialized view.
   */
  public final RecyclerView recyclerView;

  /**
   * The initialized view.
   */
  public final MaterialToolbar toolbar;

  public FragmentHomeBinding(View _root, CoordinatorLayout coordinatorLayout,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView, MaterialToolbar toolbar,
      SubtitleCollapsingToolbarLayout collapsingToolbar) {
    // Zero local fields means the base class tracks no observable values for this layout.
    super((Object) _bindingComponent, _root, 0);
    // Each field is final and set only here after super returns, so it holds the same view for the
    // life of the binding.
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
