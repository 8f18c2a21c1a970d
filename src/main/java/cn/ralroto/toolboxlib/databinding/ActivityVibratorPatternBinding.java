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
 * toolbar is the included app bar again, under the name the generated class uses.
 */
public abstract class ActivityVibratorPatternBinding extends ViewDataBinding {
    public final Slider a;
    public final AppbarNoscrollBinding b;
    public final AppbarNoscrollBinding toolbar;
    public final Slider c;
    public final MaterialSwitch d;
    public final Slider e;
    public final MaterialButton f;
    public final Slider g;
    public final MaterialButton h;
    public final TextView i;

    public ActivityVibratorPatternBinding(DataBindingComponent _bindingComponent, View _root, Slider a, AppbarNoscrollBinding b, Slider c, MaterialSwitch d, Slider e, MaterialButton f, Slider g, MaterialButton h, TextView i) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.toolbar = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
