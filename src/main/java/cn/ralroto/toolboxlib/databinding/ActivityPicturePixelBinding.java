/*
 * Abstract binding holding final references to two buttons, an image view, an included appbar
 * binding, a linear layout and a discrete seek bar of one layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPicturePixelBinding extends ViewDataBinding {
    public final AppbarNoscrollBinding appbarBinding;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final LinearLayout layout;
    public final ImageView imageView;
    public final DiscreteSeekBar seekBar;

    public ActivityPicturePixelBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1, MaterialButton button2, ImageView imageview,
            AppbarNoscrollBinding appbar, LinearLayout layout, DiscreteSeekBar seekbar) {
        // One observed local field: id 0 is the included appbar binding, whose changes reach the
        // subclass's onFieldChange.
        super((Object) _bindingComponent, _root, 1);
        this.button1 = button1;
        this.button2 = button2;
        this.imageView = imageview;
        // The included layout's own binding, kept so calls on this binding can be forwarded to it.
        this.appbarBinding = appbar;
        this.layout = layout;
        this.seekBar = seekbar;
    }

}
