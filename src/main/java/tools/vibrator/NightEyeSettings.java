package tools.vibrator;

import com.google.android.material.button.MaterialButtonToggleGroup;

import cn.ralroto.toolboxlib.R;

/**
 * A preset button of the vibrator screen was checked: it becomes the preset, and the summary is
 * written again.
 */
public final class NightEyeSettings implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    private final VibratorActivity activity;

    public NightEyeSettings(VibratorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (checkedId == R.id.presetHeartbeat) {
            activity.preset = VibratorActivity.Preset.HEARTBEAT;
        } else if (checkedId == R.id.presetAlert) {
            activity.preset = VibratorActivity.Preset.ALERT;
        } else if (checkedId == R.id.presetRelax) {
            activity.preset = VibratorActivity.Preset.RELAX;
        } else if (checkedId == R.id.presetContinuous) {
            activity.preset = VibratorActivity.Preset.CONTINUOUS;
        } else {
            activity.preset = VibratorActivity.Preset.PULSE;
        }
        activity.updateSummary();
    }
}
