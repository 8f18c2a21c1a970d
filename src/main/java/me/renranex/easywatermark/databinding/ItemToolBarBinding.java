/*
 * A field-less ViewBinding whose getRoot always hands back null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemToolBarBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
