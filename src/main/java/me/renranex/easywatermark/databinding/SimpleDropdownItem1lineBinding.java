/*
 * A ViewBinding with no fields or inflate method; its getRoot returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SimpleDropdownItem1lineBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
