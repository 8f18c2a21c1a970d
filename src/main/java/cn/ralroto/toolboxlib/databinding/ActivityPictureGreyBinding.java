package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_picture_grey, each view named after its id: button1 picks, button2 saves, img
 * shows the result, root is the content layout and toolbar the toolbar.
 */
public abstract class ActivityPictureGreyBinding extends ViewDataBinding {
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ImageView img;
    public final LinearLayout root;
    public final MaterialToolbar toolbar;

    public ActivityPictureGreyBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, ImageView img, LinearLayout root, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.img = img;
        this.root = root;
        this.toolbar = toolbar;
    }
}
