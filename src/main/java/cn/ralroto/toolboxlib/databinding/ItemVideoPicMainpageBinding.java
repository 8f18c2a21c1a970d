/*
 * Base data binding exposing pictureView and descView as final fields, assigned once in the
 * constructor from the views passed in.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoPicMainpageBinding extends ViewDataBinding {
    public final AppCompatImageView pictureView;
    public final TextView descView;

    public ItemVideoPicMainpageBinding(DataBindingComponent bindingComponent, View root,
                                       AppCompatImageView pictureView,
                                       TextView descView) {
        // The 0 passed on tells ViewDataBinding there are no observable local fields to watch.
        super((Object) bindingComponent, root, 0);
        this.pictureView = pictureView;
        this.descView = descView;
    }

}
