package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_hide: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureHideBinding extends ViewDataBinding {
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ExtendedFloatingActionButton fab;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialToolbar toolbar;
    public final ImageView imageView1;
    public final ImageView imageView2;

    public ActivityPictureHideBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton button1, MaterialButton button2, ExtendedFloatingActionButton fab, CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, ImageView imageView1, ImageView imageView2) {
        super((Object) _bindingComponent, _root, 0);
        this.button1 = button1;
        this.button2 = button2;
        this.fab = fab;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }
}
