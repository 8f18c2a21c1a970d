/*
 * Hands the support screen's views to its base class and tracks one pending-rebind flag under
 * synchronized(this). invalidateAll sets the flag to 1 and requests a rebind, and executeBindings
 * clears it. No data reaches the views.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetec.csw.R;

public class ActivitySuportOurWorkBindingImpl extends ActivitySuportOurWorkBinding {

    /**
     * Eight ids map to indices 1 to 8; put replaces an entry whose key repeats, so each id keeps
     * one index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.mcvUserInfo, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.btShowRv, 6);
        sViewsWithIds.put(R.id.btShowIV, 7);
        sViewsWithIds.put(R.id.flContainer, 8);
    }

    public long mDirtyFlags;

    public ActivitySuportOurWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.google.android.material.button.MaterialButton btShowIV,
            com.google.android.material.button.MaterialButton btShowRv, CoordinatorLayout coordinatorLayout,
            android.widget.FrameLayout flContainer, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // Passes the five views and root to the base unchanged, in the order received; no view is
        // checked for null here.
        super(bindingComponent, root, btShowIV, btShowRv, coordinatorLayout, flContainer, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step: no view is written, so no view changes
            // during a rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock as the writes in invalidateAll and executeBindings, so
            // a flag set on another thread is seen here.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
