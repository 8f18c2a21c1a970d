/*
 * Carries out the ViewDataBinding lifecycle for the more-button, preview, title and meta layout
 * with one mDirtyFlags value. For example, after invalidateAll the flag is 1 and
 * hasPendingBindings returns true; once the scheduled pass calls executeBindings the flag is 0 and
 * it returns false. No view is written at any step.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemWhiteboardProjectBindingImpl extends ItemWhiteboardProjectBinding {

    /**
     * Maps ivPreview, tvProjectTitle, tvProjectMeta and btnMore to indices 1 through 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPreview, 1);
        sViewsWithIds.put(R.id.tvProjectTitle, 2);
        sViewsWithIds.put(R.id.tvProjectMeta, 3);
        sViewsWithIds.put(R.id.btnMore, 4);
    }

    public ItemWhiteboardProjectBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton moreButton,
            ImageView previewView, TextView titleView, TextView metaView) {
        super(bindingComponent, root, moreButton, previewView, titleView, metaView);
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
        // Reports every variable as handled without storing it, so setting one has no effect on
        // the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
