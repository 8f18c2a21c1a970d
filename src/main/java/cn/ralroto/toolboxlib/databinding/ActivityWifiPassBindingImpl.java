/*
 * Fills the two base fields from the views tagged rv and toolBar and runs a binding cycle with no
 * variables. invalidateAll sets dirty bit 0x1 and requests a rebind, hasPendingBindings reads the
 * bit, and executeBindings clears it, each under this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityWifiPassBindingImpl extends ActivityWifiPassBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // toolBar and rv take slots 1 and 2. The constructor passes rv on as recyclerView and
        // toolBar as toolbar.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolBar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rv, 2);
    }

    /**
     * 0x1 means a full rebind is wanted and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityWifiPassBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rv,
            MaterialToolbar toolBar) {
        super(bindingComponent, root, rv, toolBar);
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
        // No variables exist here, so any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound to an expression, so clearing the bit is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
