package tools.vibrator;

import android.content.Intent;
import android.view.View;

/**
 * Buttons of the vibrator screen: 0 plays the chosen preset, built from the duration (ms) and
 * intensity (1-255) sliders and repeated while the loop switch is on; 1 closes the screen; 2 stops;
 * 3 opens the custom pattern screen.
 */
public final class VibratorClickListener implements View.OnClickListener {
    private final VibratorActivity activity;
    private final int mode;

    public VibratorClickListener(VibratorActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                long d = (long) activity.getBinding().durationSlider.getValue();
                int a = (int) activity.getBinding().intensitySlider.getValue();
                long[] pattern;
                int[] amplitudes;
                switch (activity.preset) {
                    case HEARTBEAT:
                        pattern = new long[]{0, d / 4, d / 4, d / 2, d * 2};
                        amplitudes = new int[]{0, a, 0, a, 0};
                        break;
                    case ALERT:
                        pattern = new long[]{0, d / 3, d / 6, d / 3, d / 6, d / 3, d};
                        amplitudes = new int[]{0, a, 0, a, 0, a, 0};
                        break;
                    case RELAX:
                        pattern = new long[]{0, d, d * 2};
                        amplitudes = new int[]{0, Math.max(1, a / 2), 0};
                        break;
                    case CONTINUOUS:
                        pattern = new long[]{0, d};
                        amplitudes = new int[]{0, a};
                        break;
                    default:
                        pattern = new long[]{0, d, d};
                        amplitudes = new int[]{0, a, 0};
                        break;
                }
                activity.vibratePattern(pattern, amplitudes, activity.getBinding().loopSwitch.isChecked() ? 0 : -1);
                break;
            }
            case 1:
                activity.finish();
                break;
            case 2:
                activity.getVibrator().cancel();
                break;
            default:
                activity.startActivity(new Intent(activity, VibratorPatternActivity.class));
                break;
        }
    }
}
