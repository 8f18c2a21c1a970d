/*
 * Satisfies the ViewBinding contract for the settings layout; getRoot returns null and nothing is
 * inflated.
 */
package work.tools.module.flashlight.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityFlashlightSettingsBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }
}
