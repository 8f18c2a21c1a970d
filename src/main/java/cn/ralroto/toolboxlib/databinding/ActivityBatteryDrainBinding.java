package cn.ralroto.toolboxlib.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import tools.battery_drain.BatteryDrainGpuView;

/**
 * The battery drain screen: in the order ActivityBatteryDrainBindingImpl hands them (the layout's
 * ids btnStartStop … tvTemperature), under the names BatteryDrainActivity reads.
 */
public abstract class ActivityBatteryDrainBinding extends ViewDataBinding {
    @NonNull public final MaterialButton startButton;
    @NonNull public final TextureView cameraPreview;
    @NonNull public final MaterialCardView cameraPreviewCard;
    @NonNull public final Chip thirdPresetChip;
    @NonNull public final Chip defaultPresetChip;
    @NonNull public final Chip fourthPresetChip;
    @NonNull public final Chip secondPresetChip;
    @NonNull public final BatteryDrainGpuView gpuView;
    @NonNull public final LinearProgressIndicator batteryProgress;
    @NonNull public final Slider cpuLevelSlider;
    @NonNull public final Slider gpuLevelSlider;
    @NonNull public final Slider maxRuntimeSlider;
    @NonNull public final Slider targetPercentSlider;
    @NonNull public final SwitchMaterial audioSwitch;
    @NonNull public final SwitchMaterial brightnessSwitch;
    @NonNull public final SwitchMaterial cameraSwitch;
    @NonNull public final SwitchMaterial cpuSwitch;
    @NonNull public final SwitchMaterial flashlightSwitch;
    @NonNull public final SwitchMaterial gpuSwitch;
    @NonNull public final SwitchMaterial vibrationSwitch;
    @NonNull public final TextView batteryLevelText;
    @NonNull public final TextView cpuLevelText;
    @NonNull public final TextView elapsedText;
    @NonNull public final TextView gpuLevelText;
    @NonNull public final TextView maxRuntimeText;
    @NonNull public final TextView drainRateText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView targetPercentText;
    @NonNull public final TextView temperatureText;

    public ActivityBatteryDrainBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton startButton,
            TextureView cameraPreview, MaterialCardView cameraPreviewCard, Chip thirdPresetChip, Chip defaultPresetChip,
            Chip fourthPresetChip, Chip secondPresetChip, BatteryDrainGpuView gpuView, LinearProgressIndicator batteryProgress,
            Slider cpuLevelSlider, Slider gpuLevelSlider, Slider maxRuntimeSlider, Slider targetPercentSlider,
            SwitchMaterial audioSwitch, SwitchMaterial brightnessSwitch, SwitchMaterial cameraSwitch, SwitchMaterial cpuSwitch,
            SwitchMaterial flashlightSwitch, SwitchMaterial gpuSwitch, SwitchMaterial vibrationSwitch, TextView batteryLevelText,
            TextView cpuLevelText, TextView elapsedText, TextView gpuLevelText, TextView maxRuntimeText, TextView drainRateText,
            TextView statusText, TextView targetPercentText, TextView temperatureText) {
        super((Object) _bindingComponent, _root, 0);
        this.startButton = startButton;
        this.cameraPreview = cameraPreview;
        this.cameraPreviewCard = cameraPreviewCard;
        this.thirdPresetChip = thirdPresetChip;
        this.defaultPresetChip = defaultPresetChip;
        this.fourthPresetChip = fourthPresetChip;
        this.secondPresetChip = secondPresetChip;
        this.gpuView = gpuView;
        this.batteryProgress = batteryProgress;
        this.cpuLevelSlider = cpuLevelSlider;
        this.gpuLevelSlider = gpuLevelSlider;
        this.maxRuntimeSlider = maxRuntimeSlider;
        this.targetPercentSlider = targetPercentSlider;
        this.audioSwitch = audioSwitch;
        this.brightnessSwitch = brightnessSwitch;
        this.cameraSwitch = cameraSwitch;
        this.cpuSwitch = cpuSwitch;
        this.flashlightSwitch = flashlightSwitch;
        this.gpuSwitch = gpuSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.batteryLevelText = batteryLevelText;
        this.cpuLevelText = cpuLevelText;
        this.elapsedText = elapsedText;
        this.gpuLevelText = gpuLevelText;
        this.maxRuntimeText = maxRuntimeText;
        this.drainRateText = drainRateText;
        this.statusText = statusText;
        this.targetPercentText = targetPercentText;
        this.temperatureText = temperatureText;
    }
}
