/*
 * Holds a single fixed reference to the ruler screen's main surface view, which is set once by the
 * subclass.
 */
package com.fenvetec.csw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenvetec.csw.surfaceview.MainSurfaceView;

//尺
public abstract class ActivityRullerBinding extends ViewDataBinding {
  @NonNull
  public final MainSurfaceView mainSurfaceView;

  public ActivityRullerBinding(Object _bindingComponent, View _root,
      MainSurfaceView mainSurfaceView) {
    super(_bindingComponent, _root, 0);
    this.mainSurfaceView = mainSurfaceView;
  }
}
