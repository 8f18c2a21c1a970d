package tools.vibrator;

import android.os.Build;
import android.os.VibrationEffect;
import android.view.View;

/**
 * Buttons of the custom pattern screen: 0 closes it; 1 plays count pulses of the pulse length
 * (ms), separated by the pause length (ms), at the chosen intensity (1-255), repeated while the
 * loop switch is on; 2 stops.
 */
public final class VibratorPatternClickListener implements View.OnClickListener {
    private final VibratorPatternActivity activity;
    private final int mode;

    public VibratorPatternClickListener(VibratorPatternActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        activity.getVibrator().cancel();
        if (mode != 1) {
            return;
        }
        long pulse = (long) activity.getBinding().pulseSlider.getValue();
        long pause = (long) activity.getBinding().pauseSlider.getValue();
        int count = Math.max(1, (int) activity.getBinding().countSlider.getValue());
        int intensity = (int) activity.getBinding().intensitySlider.getValue();
        long[] pattern = new long[count * 2];
        int[] amplitudes = new int[count * 2];
        for (int i = 0; i < count; i++) {
            pattern[2 * i] = i == 0 && !activity.getBinding().loopSwitch.isChecked() ? 0 : pause;
            pattern[2 * i + 1] = pulse;
            amplitudes[2 * i + 1] = intensity;
        }
        int repeat = activity.getBinding().loopSwitch.isChecked() ? 0 : -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.getVibrator().vibrate(VibrationEffect.createWaveform(pattern, amplitudes, repeat));
        } else {
            activity.getVibrator().vibrate(pattern, repeat);
        }
    }
}
