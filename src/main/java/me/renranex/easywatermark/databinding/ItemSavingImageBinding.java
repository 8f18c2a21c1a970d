/*
 * Implements ViewBinding with no stored views; getRoot always yields null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSavingImageBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
