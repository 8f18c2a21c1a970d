/*
 * Holds fixed references to the protractor screen's toggle button and surface view, and both are
 * set once through the constructor.
 */
package com.fenvetec.csw.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

//分度規
public abstract class ActivityProtractorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatToggleButton toggleButton;

  @NonNull
  public final SurfaceView surfaceView;

  public ActivityProtractorBinding(Object _bindingComponent, View _root,
      AppCompatToggleButton toggleButton, SurfaceView surfaceView) {
    super(_bindingComponent, _root, 0);
    this.toggleButton = toggleButton;
    this.surfaceView = surfaceView;
  }
}
