/*
 * Completes the pan list binding. The title and recycler views pass straight to the superclass.
 * mDirtyFlags is the only shared state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without updating either view, and hasPendingBindings tests it. All
 * three lock this instance while they touch the flag.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

public class ActivityPanListBindingImpl extends ActivityPanListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four IDs are mapped to indexes 1 through 4.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_createPan, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public ActivityPanListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView titleTextView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, titleTextView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flag value with 0x1L.
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the flag is 1 after invalidateAll, so this returns true; after
            // executeBindings it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable ID and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change notification.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
