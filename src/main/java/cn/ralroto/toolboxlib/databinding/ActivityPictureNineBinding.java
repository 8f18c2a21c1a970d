/*
 * Abstract binding holding final references to two relative layouts, a toolbar and a text view of
 * one layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPictureNineBinding extends ViewDataBinding {
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final MaterialToolbar toolbar;
    public final TextView textView;

    public ActivityPictureNineBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout layout1, RelativeLayout layout2, MaterialToolbar toolbar,
            TextView textview) {
        // Zero observed local fields: nothing here is watched, matching the subclass's
        // onFieldChange that always returns false.
        super((Object) _bindingComponent, _root, 0);
        this.firstLayout = layout1;
        this.secondLayout = layout2;
        this.toolbar = toolbar;
        this.textView = textview;
    }

}
