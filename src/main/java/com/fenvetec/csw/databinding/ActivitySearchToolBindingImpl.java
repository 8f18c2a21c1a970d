/*
 * Binds the search-tool layout's views without binding any data. The only state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll raises it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it to 0 without
 * touching any view.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetec.csw.R;

public class ActivitySearchToolBindingImpl extends ActivitySearchToolBinding {

    /**
     * Keys are R.id values and values are indices 1 to 6; SparseIntArray.put replaces an earlier
     * entry with the same key, so a repeated id would keep only its last index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    /**
     * 0 means nothing is pending; 1 means a rebind was asked for. No other value is written here.
     */
    public long mDirtyFlags;

    public ActivitySearchToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar,
            androidx.recyclerview.widget.RecyclerView rv, com.google.android.material.textfield.TextInputEditText textInputEditText,
            com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(bindingComponent, root, coordinatorLayout, collapsingToolbar, rv, textInputEditText, toolbar);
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
        // Called after the lock is released, so the rebind request is made outside
        // synchronized(this).
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is not stored.
        return true;
    }

}
