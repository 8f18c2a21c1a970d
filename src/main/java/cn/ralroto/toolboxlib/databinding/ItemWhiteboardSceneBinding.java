/*
 * Base data binding for a layout with a more button, a preview image, a LinearLayout and name and
 * meta text views, each a public final field assigned once in the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWhiteboardSceneBinding extends ViewDataBinding {
    /**
     * Given 0 in the static block, equal to the local field count the constructor passes up.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ImageButton moreButton;
    public final ImageView previewView;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView metaView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemWhiteboardSceneBinding(DataBindingComponent bindingComponent, View root,
                                      ImageButton moreButton,
                                      ImageView previewView,
                                      LinearLayout rootLayout,
                                      TextView nameView,
                                      TextView metaView) {
        // The Object cast selects ViewDataBinding's Object-component constructor.
        super((Object) bindingComponent, root, 0);
        this.moreButton = moreButton;
        this.previewView = previewView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.metaView = metaView;
    }

}
