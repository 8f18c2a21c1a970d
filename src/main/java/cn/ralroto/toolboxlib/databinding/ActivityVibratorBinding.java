package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * Views of the vibrator screen, in the order the generated constructor takes them; toolbar is the
 * included app bar.
 */
public abstract class ActivityVibratorBinding extends ViewDataBinding {
    public final TextView capabilityText;
    public final MaterialButton customButton;
    public final Slider durationSlider;
    public final AppbarNoscrollBinding toolbar;
    public final Slider intensitySlider;
    public final MaterialSwitch loopSwitch;
    public final MaterialButtonToggleGroup presetGroup;
    public final MaterialButton startButton;
    public final TextView statusText;
    public final MaterialButton stopButton;
    public final TextView summaryText;

    public ActivityVibratorBinding(DataBindingComponent _bindingComponent, View _root, TextView capabilityText, MaterialButton customButton, Slider durationSlider, AppbarNoscrollBinding toolbar, Slider intensitySlider, MaterialSwitch loopSwitch, MaterialButtonToggleGroup presetGroup, MaterialButton startButton, TextView statusText, MaterialButton stopButton, TextView summaryText) {
        super(_bindingComponent, _root, 0);
        this.capabilityText = capabilityText;
        this.customButton = customButton;
        this.durationSlider = durationSlider;
        this.toolbar = toolbar;
        this.intensitySlider = intensitySlider;
        this.loopSwitch = loopSwitch;
        this.presetGroup = presetGroup;
        this.startButton = startButton;
        this.statusText = statusText;
        this.stopButton = stopButton;
        this.summaryText = summaryText;
    }
}
