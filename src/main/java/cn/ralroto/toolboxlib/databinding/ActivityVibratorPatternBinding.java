package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/**
 * Views of the custom vibration pattern screen, in the order the generated constructor takes them;
 * toolbar is the included app bar.
 */
public abstract class ActivityVibratorPatternBinding extends ViewDataBinding {
    public final Slider countSlider;
    public final AppbarNoscrollBinding toolbar;
    public final Slider intensitySlider;
    public final MaterialSwitch loopSwitch;
    public final Slider pauseSlider;
    public final MaterialButton previewButton;
    public final Slider pulseSlider;
    public final MaterialButton stopButton;
    public final TextView summaryText;

    public ActivityVibratorPatternBinding(DataBindingComponent _bindingComponent, View _root, Slider countSlider, AppbarNoscrollBinding toolbar, Slider intensitySlider, MaterialSwitch loopSwitch, Slider pauseSlider, MaterialButton previewButton, Slider pulseSlider, MaterialButton stopButton, TextView summaryText) {
        super(_bindingComponent, _root, 0);
        this.countSlider = countSlider;
        this.toolbar = toolbar;
        this.intensitySlider = intensitySlider;
        this.loopSwitch = loopSwitch;
        this.pauseSlider = pauseSlider;
        this.previewButton = previewButton;
        this.pulseSlider = pulseSlider;
        this.stopButton = stopButton;
        this.summaryText = summaryText;
    }
}
