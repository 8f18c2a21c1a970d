package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

/** The views of the dual camera recorder settings screen, in the order its Impl passes them. */
public abstract class ActivityDualCameraRecorderSettingsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialSwitch mirrorFrontSwitch;
    @NonNull
    public final Slider pipSizeSlider;
    @NonNull
    public final TextView pipSizeText;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final Slider backZoomSlider;
    @NonNull
    public final TextView backZoomText;

    public ActivityDualCameraRecorderSettingsBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialSwitch mirrorFrontSwitch, Slider pipSizeSlider, TextView pipSizeText, MaterialButton saveButton,
            MaterialToolbar toolbar, Slider backZoomSlider, TextView backZoomText) {
        super((Object) _bindingComponent, _root, 0);
        this.mirrorFrontSwitch = mirrorFrontSwitch;
        this.pipSizeSlider = pipSizeSlider;
        this.pipSizeText = pipSizeText;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.backZoomSlider = backZoomSlider;
        this.backZoomText = backZoomText;
    }
}
