/*
 * Base data binding for a layout with a more button, a title and a meta text view, each kept as a
 * public final field.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWhiteboardExportBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, the same count the constructor passes to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageButton moreButton;
    public final TextView titleView;
    public final TextView metaView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemWhiteboardExportBinding(DataBindingComponent bindingComponent, View root,
                                       ImageButton moreButton,
                                       TextView titleView,
                                       TextView metaView) {
        // Casts to Object to reach that constructor overload.
        super((Object) bindingComponent, root, 0);
        this.moreButton = moreButton;
        this.titleView = titleView;
        this.metaView = metaView;
    }

}
