package work.tools.module.flashlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import work.tools.module.flashlight.R;

/** View binding of activity_flashlight_morse: the text to send, the lamp and the send button. */
public final class ActivityFlashlightMorseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final EditText morseInput;

  @NonNull
  public final ImageView morseclick;

  private ActivityFlashlightMorseBinding(@NonNull LinearLayout rootView, @NonNull ImageView flashImage,
      @NonNull EditText morseInput, @NonNull ImageView morseclick) {
    this.rootView = rootView;
    this.flashImage = flashImage;
    this.morseInput = morseInput;
    this.morseclick = morseclick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashlightMorseBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_flashlight_morse, null, false);
    return new ActivityFlashlightMorseBinding((LinearLayout) root, root.findViewById(R.id.flash_image),
        root.findViewById(R.id.morse_input), root.findViewById(R.id.morseclick));
  }
}
