/*
 * A ViewBinding carrying no view references; getRoot always returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemImageGalleryBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
