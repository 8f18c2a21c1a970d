/*
 * Implements ViewBinding holding nothing; every getRoot call returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemFuncPanelBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
