/*
 * Implements ViewBinding with no fields at all; getRoot always yields null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCompressImgBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
