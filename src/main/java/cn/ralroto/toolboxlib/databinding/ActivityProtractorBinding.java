/*
 * Holds the protractor screen's camera toggle and drawing surface for the subclass to supply; the
 * 0 given to the superclass reserves no observed fields.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtractorBinding extends ViewDataBinding {

    public final AppCompatToggleButton cameraSwitch;
    public final SurfaceView surface;

    public ActivityProtractorBinding(DataBindingComponent _bindingComponent, View _root, AppCompatToggleButton cameraSwitch, SurfaceView surface) {
        super((Object) _bindingComponent, _root, 0);
        this.cameraSwitch = cameraSwitch;
        this.surface = surface;
    }
}
