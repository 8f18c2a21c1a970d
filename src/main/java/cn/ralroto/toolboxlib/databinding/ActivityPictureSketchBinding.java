/*
 * Holds the typed views of the picture-sketch screen, including a nested binding for the included
 * app bar layout; the subclass finds these views and passes them in.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityPictureSketchBinding extends ViewDataBinding {

    public final MaterialButton button1;
    public final MaterialButton button2;

    public final ImageView img;

    public final AppbarNoscrollBinding appbarNoscroll;

    public final LinearLayout root;

    public ActivityPictureSketchBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
                                           MaterialButton button2, ImageView img, AppbarNoscrollBinding appbarNoscroll, LinearLayout root) {
        // The 1 reserves one local field slot, which the subclass handles as local field id 0 for
        // the included app bar binding.
        super((Object) _bindingComponent, _root, 1);
        this.button1 = button1;
        this.button2 = button2;
        this.img = img;
        this.appbarNoscroll = appbarNoscroll;
        this.root = root;
    }
}
