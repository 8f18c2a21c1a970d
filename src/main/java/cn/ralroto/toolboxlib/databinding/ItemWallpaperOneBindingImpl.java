/*
 * Implements the binding callbacks for a layout that exposes no view fields, keeping one dirty
 * flag: invalidateAll sets it to 1 and asks for a rebind, and executeBindings sets it back to 0
 * without writing to any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.ralroto.toolboxlib.R;

public class ItemWallpaperOneBindingImpl extends ItemWallpaperOneBinding {

    /**
     * Maps cardview1, tp1 and txt1 to indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 1);
        sViewsWithIds.put(R.id.tp1, 2);
        sViewsWithIds.put(R.id.txt1, 3);
    }

    public ItemWallpaperOneBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count is passed through from the caller, not fixed at 0.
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
