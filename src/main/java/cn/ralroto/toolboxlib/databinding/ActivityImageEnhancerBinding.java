package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_image_enhancer: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityImageEnhancerBinding extends ViewDataBinding {
    public final MaterialButton view11;
    public final MaterialButton view10;
    public final AppCompatImageView view7;
    public final AppCompatImageView view9;
    public final AppCompatImageView view3;
    public final MaterialToolbar view2;
    public final AppCompatTextView view4;

    public ActivityImageEnhancerBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton view11, MaterialButton view10, AppCompatImageView view7, AppCompatImageView view9, AppCompatImageView view3, MaterialToolbar view2, AppCompatTextView view4) {
        super((Object) _bindingComponent, _root, 0);
        this.view11 = view11;
        this.view10 = view10;
        this.view7 = view7;
        this.view9 = view9;
        this.view3 = view3;
        this.view2 = view2;
        this.view4 = view4;
    }
}
