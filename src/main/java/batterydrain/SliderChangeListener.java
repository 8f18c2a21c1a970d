package batterydrain;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import cn.ralroto.toolboxlib.R;
import tools.battery_drain.BatteryDrainActivity;

/** Writes a moved slider's value into its label: 0 CPU level, 1 GPU level, 2 target percent, 3 max runtime. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    private final BatteryDrainActivity activity;
    private final int kind;

    public SliderChangeListener(BatteryDrainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        int v = Math.round(value);
        switch (kind) {
            case 0:
                activity.getBinding().cpuLevelText.setText(activity.getString(R.string.battery_drain_cpu_level_value, v, activity.levelName(v)));
                break;
            case 1:
                activity.getBinding().gpuLevelText.setText(activity.getString(R.string.battery_drain_gpu_level_value, v, activity.levelName(v)));
                break;
            case 2:
                activity.getBinding().targetPercentText.setText(activity.getString(R.string.battery_drain_target_percent_value, v));
                break;
            default:
                activity.getBinding().maxRuntimeText.setText(activity.getString(R.string.battery_drain_max_runtime_value, v));
                break;
        }
    }
}
