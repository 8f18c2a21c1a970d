package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_picture_grey under the short field names PictureGreyActivity reads: a picks,
 * b saves, c shows the result, d is the content layout and e the toolbar.
 */
public abstract class ActivityPictureGreyBinding extends ViewDataBinding {
    public final MaterialButton a;
    public final MaterialButton b;
    public final ImageView c;
    public final LinearLayout d;
    public final MaterialToolbar e;

    public ActivityPictureGreyBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, ImageView img, LinearLayout root, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.a = button1;
        this.b = button2;
        this.c = img;
        this.d = root;
        this.e = toolbar;
    }
}
