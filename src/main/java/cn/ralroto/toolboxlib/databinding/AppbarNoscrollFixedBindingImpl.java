/*
 * Concrete binding for the fixed app bar layout, which binds no variables. One dirty bit, read and
 * written under synchronized(this), records whether a rebind is pending. invalidateAll sets the
 * bit and requests a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * changing either view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public class AppbarNoscrollFixedBindingImpl extends AppbarNoscrollFixedBinding  {

    /**
     * Only the toolbar id is registered, at index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; no other value is written.
     */
    public long mDirtyFlags;

    public AppbarNoscrollFixedBindingImpl(DataBindingComponent bindingComponent, View root,
            AppBarLayout appBarLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBarLayout
            , toolbar
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, after the bit is set, so the scheduled pass finds pending work.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, because no expression feeds any view.
            mDirtyFlags = 0;
        }
    }
}
