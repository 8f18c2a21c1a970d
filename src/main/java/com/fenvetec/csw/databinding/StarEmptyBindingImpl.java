/*
 * Binds a layout with one mapped id and no data. A synchronized dirty flag is set to 1 by
 * invalidateAll, cleared by executeBindings and checked by hasPendingBindings.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvetec.csw.R;

public class StarEmptyBindingImpl extends StarEmptyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline4, 1);
    }

    public long mDirtyFlags;

    /**
     * index is forwarded as the base's local field count, so the caller decides how many
     * observable fields are tracked.
     */
    public StarEmptyBindingImpl(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id returns true, and its value is dropped.
        return true;
    }

}
