package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the pomodoro screen, in the order the generated constructor takes them.
 */
public abstract class ActivityPomodoroBinding extends ViewDataBinding {
    public final ImageButton a;
    public final MaterialButton b;
    public final ImageButton c;
    public final MaterialButton d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public ActivityPomodoroBinding(DataBindingComponent _bindingComponent, View _root, ImageButton a, MaterialButton b, ImageButton c, MaterialButton d, TextView e, TextView f, TextView g) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
