/*
 * Base data binding for a layout with a more button, a preview image and title and meta text
 * views, each held in a public final field set by the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWhiteboardProjectBinding extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block, matching the local field count handed to ViewDataBinding
     * below.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageButton moreButton;
    public final ImageView previewView;
    public final TextView titleView;
    public final TextView metaView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemWhiteboardProjectBinding(DataBindingComponent bindingComponent, View root,
                                        ImageButton moreButton,
                                        ImageView previewView,
                                        TextView titleView,
                                        TextView metaView) {
        // The Object cast picks the matching constructor overload.
        super((Object) bindingComponent, root, 0);
        this.moreButton = moreButton;
        this.previewView = previewView;
        this.titleView = titleView;
        this.metaView = metaView;
    }

}
