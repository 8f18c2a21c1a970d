/*
 * Holds fixed references to the level meter screen's views: the root coordinator layout, the
 * collapsing toolbar layout, the custom level view, the toolbar and two text views. The concrete
 * subclass fills each final field once through this constructor, so the references never change
 * after the binding is built.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.level_meter.widget.LevelView;

//水平尺
public abstract class ActivityLevelMeterBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public ActivityLevelMeterBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
      LevelView levelView, MaterialToolbar toolbar, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView) {
    // The 0 here means the binding observes no fields, so data changes never trigger a rebind on
    // their own.
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.levelView = levelView;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
