/*
 * Binds one image batch item and has no data expressions. invalidateAll sets a dirty-flag word and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it, all under this
 * object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemImageBatchBindingImpl extends ItemImageBatchBinding  {

    /**
     * Pairs the thumbnail id with index 1 and the file name id with index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumbnail, 1);
        sViewsWithIds.put(R.id.tvFileName, 2);
    }

    public ItemImageBatchBindingImpl(DataBindingComponent bindingComponent, View root, ImageView thumbnail, TextView fileName) {
        super(bindingComponent, root, thumbnail, fileName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written, so callers must set the thumbnail and file name content
            // themselves.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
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

    /**
     * Zero means up to date; nonzero means a pass is pending.
     */
    public long mDirtyFlags;
}
