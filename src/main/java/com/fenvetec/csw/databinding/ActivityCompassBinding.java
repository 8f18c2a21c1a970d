/*
 * Holds fixed references to the views of the compass screen so the activity can reach them without
 * looking each one up by id. The concrete subclass fills every field exactly once through this
 * constructor, and because the fields are final, each reference stays the same for the whole life
 * of the binding.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.compass.widget.CompassView;

//指南針
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityCompassBinding(Object _bindingComponent, View _root, CompassView compassView,
      CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
      AppCompatTextView textView, MaterialToolbar toolbar) {
    // Passing 0 tells ViewDataBinding that this binding tracks no observable fields, so no
    // field-change listeners are ever registered for it.
    super(_bindingComponent, _root, 0);
    this.compassView = compassView;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.textView = textView;
    this.toolbar = toolbar;
  }
}
