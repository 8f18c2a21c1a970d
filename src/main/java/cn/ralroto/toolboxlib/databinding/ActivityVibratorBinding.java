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
 * included app bar again, under the name the generated class uses.
 */
public abstract class ActivityVibratorBinding extends ViewDataBinding {
    public final TextView a;
    public final MaterialButton b;
    public final Slider c;
    public final AppbarNoscrollBinding d;
    public final AppbarNoscrollBinding toolbar;
    public final Slider e;
    public final MaterialSwitch f;
    public final MaterialButtonToggleGroup g;
    public final MaterialButton h;
    public final TextView i;
    public final MaterialButton j;
    public final TextView k;

    public ActivityVibratorBinding(DataBindingComponent _bindingComponent, View _root, TextView a, MaterialButton b, Slider c, AppbarNoscrollBinding d, Slider e, MaterialSwitch f, MaterialButtonToggleGroup g, MaterialButton h, TextView i, MaterialButton j, TextView k) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.toolbar = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
