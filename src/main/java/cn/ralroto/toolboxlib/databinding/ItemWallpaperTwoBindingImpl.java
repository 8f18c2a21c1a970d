/*
 * Fills in the ViewDataBinding callbacks for a layout exposing no view fields, with mDirtyFlags as
 * the only state. The flag goes to 1 in invalidateAll and back to 0 in executeBindings, and no
 * callback writes to a view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.ralroto.toolboxlib.R;

public class ItemWallpaperTwoBindingImpl extends ItemWallpaperTwoBinding {

    /**
     * Maps cardview1 to 1 and tp1 to 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 1);
        sViewsWithIds.put(R.id.tp1, 2);
    }

    public ItemWallpaperTwoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // Nonzero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and its value dropped.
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
