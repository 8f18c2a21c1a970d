/*
 * Tags ctl and toolbar at slots 1 and 2 but passes only appBarLayout to the base, so those two
 * views get no field. There are no variables. invalidateAll sets dirty bit 0x1 and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under this object's
 * lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;

public class AppbarScrollBindingImpl extends AppbarScrollBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
    }

    /**
     * 0x1 marks a full rebind and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public AppbarScrollBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout) {
        super(bindingComponent, root, appBarLayout);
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
        // No view is bound to an expression, so clearing the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
