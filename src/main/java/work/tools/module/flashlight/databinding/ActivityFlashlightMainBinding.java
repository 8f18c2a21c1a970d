/*
 * Declares typed references to the main flashlight layout's views and a way to inflate it. The
 * constructor sets each field once from views the generated implementation finds in the inflated
 * tree. Because the class is abstract, DataBindingUtil.inflate hands back the concrete
 * ActivityFlashlightMainBindingImpl built through the mapper.
 */
package work.tools.module.flashlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityFlashlightMainBinding extends ViewDataBinding {
  /**
   * No observable fields are tracked, which is why the constructor passes 0 as the field count to
   * the base class.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  /**
   * 底部导航栏
   */
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView iconFlash;

  @NonNull
  public final ImageView iconScreen;

  /**
   * settings
   */
  @NonNull
  public final ImageFilterView iconSettings;

  @NonNull
  public final AppCompatTextView morseText;

  @NonNull
  public final ImageView iconStroboscope;

  public ActivityFlashlightMainBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, ImageView iconFlash,
      ImageView iconScreen, ImageFilterView iconSettings, AppCompatTextView morseText,
      ImageView iconStroboscope) {
    super((Object) _bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.iconFlash = iconFlash;
    this.iconScreen = iconScreen;
    this.iconSettings = iconSettings;
    this.morseText = morseText;
    this.iconStroboscope = iconStroboscope;
  }

  public static ActivityFlashlightMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a window
    // or container itself.
    return DataBindingUtil.inflate(inflater, work.tools.module.flashlight.R.layout.activity_flashlight_main, null, false);
  }
}
