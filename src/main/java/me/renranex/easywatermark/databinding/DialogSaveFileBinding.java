package me.renranex.easywatermark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;

/**
 * View binding of the save dialog: the JPEG quality slider and the frame around the quality
 * controls (both shown only for JPEG output).
 */
public final class DialogSaveFileBinding implements ViewBinding {
  private final View rootView;

  public final FrameLayout flQuality;

  public final Slider slideQuality;

  public DialogSaveFileBinding(View rootView, FrameLayout flQuality, Slider slideQuality) {
    this.rootView = rootView;
    this.flQuality = flQuality;
    this.slideQuality = slideQuality;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
