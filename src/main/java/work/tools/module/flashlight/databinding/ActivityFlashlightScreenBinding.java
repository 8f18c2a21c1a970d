package work.tools.module.flashlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import work.tools.module.flashlight.R;

/** View binding of activity_flashlight_screen: the lit screen and its colour button. */
public final class ActivityFlashlightScreenBinding implements ViewBinding {
  /** The whole screen, lit in the chosen colour (id screen_light). */
  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final ImageView colorButton;

  private ActivityFlashlightScreenBinding(@NonNull FrameLayout screen, @NonNull ImageView colorButton) {
    this.screen = screen;
    this.colorButton = colorButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return screen;
  }

  @NonNull
  public static ActivityFlashlightScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_flashlight_screen, null, false);
    return new ActivityFlashlightScreenBinding((FrameLayout) root, root.findViewById(R.id.color_button));
  }
}
