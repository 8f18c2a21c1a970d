/*
 * A ViewBinding holding no view references, whose getRoot always returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogChangeLogBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
