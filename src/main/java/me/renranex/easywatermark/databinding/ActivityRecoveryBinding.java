/*
 * Implements ViewBinding without holding any views; getRoot always returns null.
 */
package me.renranex.easywatermark.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityRecoveryBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
