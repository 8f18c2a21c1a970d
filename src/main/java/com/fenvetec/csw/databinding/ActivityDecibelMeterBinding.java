/*
 * Holds fixed references to the noise meter screen's views, namely its custom meter view, root
 * coordinator layout, collapsing toolbar layout and toolbar. The concrete subclass supplies every
 * reference once through this constructor.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.decibel_meter.widget.CompassServantView;

//噪音計
public abstract class ActivityDecibelMeterBinding extends ViewDataBinding {
  @NonNull
  public final CompassServantView compassServantView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityDecibelMeterBinding(Object _bindingComponent, View _root,
      CompassServantView compassServantView, CoordinatorLayout coordinatorLayout,
      SubtitleCollapsingToolbarLayout collapsingToolbarLayout, MaterialToolbar toolbar) {
    // A local field count of 0 means no observable fields are watched, which matches a subclass
    // whose onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.compassServantView = compassServantView;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.toolbar = toolbar;
  }
}
