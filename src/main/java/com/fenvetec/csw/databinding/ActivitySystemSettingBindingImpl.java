/*
 * Keeps a dirty flag as the binding's only state. invalidateAll sets the flag to 1 and requests a
 * rebind, executeBindings clears it without writing views, and hasPendingBindings reports it.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetec.csw.R;

public class ActivitySystemSettingBindingImpl extends ActivitySystemSettingBinding {

    /**
     * btExit and btDestroy get indices 3 and 4, after appbar and toolbar; each key maps to exactly
     * one index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btExit, 3);
        sViewsWithIds.put(R.id.btDestroy, 4);
    }

    public long mDirtyFlags;

    public ActivitySystemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, coordinatorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, since the base class watches no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled and discards its value.
        return true;
    }

}
