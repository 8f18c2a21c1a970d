/*
 * Binds an image preview item without exposing view fields or binding data. Its only state is a
 * dirty-flag word, set by invalidateAll and cleared by executeBindings under this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.ralroto.toolboxlib.R;

public class ItemImagePreviewBindingImpl extends ItemImagePreviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Pairs the image view id with index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    /**
     * The local field count comes from the caller instead of being fixed at zero.
     */
    public ItemImagePreviewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public long mDirtyFlags;
}
