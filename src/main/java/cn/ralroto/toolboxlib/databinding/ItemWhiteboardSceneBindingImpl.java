/*
 * Implements the binding callbacks for the layout with a root LinearLayout, preview, name, meta
 * and more button, holding only one mDirtyFlags value. invalidateAll stores 1 and asks for a
 * rebind; the pass sees a pending binding and calls executeBindings, which stores 0 and writes to
 * no view. Variables and field changes are accepted or ignored without effect.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemWhiteboardSceneBindingImpl extends ItemWhiteboardSceneBinding {

    /**
     * Maps layoutSceneRoot, ivScenePreview, tvSceneName, tvSceneMeta and btnSceneMore to indices 1
     * through 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSceneRoot, 1);
        sViewsWithIds.put(R.id.ivScenePreview, 2);
        sViewsWithIds.put(R.id.tvSceneName, 3);
        sViewsWithIds.put(R.id.tvSceneMeta, 4);
        sViewsWithIds.put(R.id.btnSceneMore, 5);
    }

    public ItemWhiteboardSceneBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton moreButton,
            ImageView previewView, LinearLayout rootLayout, TextView nameView, TextView metaView) {
        super(bindingComponent, root, moreButton, previewView, rootLayout, nameView, metaView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
