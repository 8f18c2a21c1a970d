/*
 * A ViewBinding with no fields or factory method; its getRoot just returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogSimpleInputLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
