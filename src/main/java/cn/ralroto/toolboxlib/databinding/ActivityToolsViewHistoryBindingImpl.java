/*
 * Concrete history-screen binding that forwards the list and toolbar to its parent and keeps one
 * dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityToolsViewHistoryBindingImpl extends ActivityToolsViewHistoryBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids map to slots 1 to 3; R.id.srl, for example, maps to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityToolsViewHistoryBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind so the queued pass finds work pending.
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
        // True for any variableId; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does.
            mDirtyFlags = 0;
        }
    }
}
