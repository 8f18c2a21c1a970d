package tools.vibrator;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * A slider of a vibrator screen moved: the screen's summary is written again (modes 0 and 1 on
 * the preset screen, 2 on the custom pattern screen).
 */
public final class ScriptImporter implements Slider.OnChangeListener {
    private final Activity activity;
    private final int mode;

    public ScriptImporter(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        if (mode == 2) {
            ((VibratorPatternActivity) activity).updateSummary();
        } else {
            ((VibratorActivity) activity).updateSummary();
        }
    }
}
