/*
 * Implements ViewBinding without any bound views; getRoot always returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTypefaceStyleBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
