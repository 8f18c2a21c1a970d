/*
 * Binds one atlas item and has no data expressions, so each binding pass only resets its
 * dirty-flag word. invalidateAll sets that word and requests a rebind, and hasPendingBindings
 * reports it, all under this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemAtlasBindingImpl extends ItemAtlasBinding  {

    /**
     * Pairs the picture view id with index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicture, 1);
    }

    public ItemAtlasBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero ends the pass and leaves the image view untouched.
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
        // No fields are observed, so no change triggers a rebind.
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
