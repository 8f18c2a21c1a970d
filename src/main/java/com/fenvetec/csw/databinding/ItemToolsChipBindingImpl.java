/*
 * Passes the chip item's three views to the base class and keeps one synchronized dirty flag.
 * invalidateAll raises the flag to 1, and executeBindings lowers it to 0. No data is written to
 * the views.
 */
package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenvetec.csw.R;

public class ItemToolsChipBindingImpl extends ItemToolsChipBinding {

    /**
     * Three ids map to indices 1 to 3; put overwrites the index if a key repeats.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chip, 1);
        sViewsWithIds.put(R.id.icVip, 2);
        sViewsWithIds.put(R.id.iv_online, 3);
    }

    public long mDirtyFlags;

    public ItemToolsChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.google.android.material.chip.Chip chip,
            androidx.appcompat.widget.AppCompatImageView icVip, androidx.appcompat.widget.AppCompatImageView ivOnline) {
        super(bindingComponent, root, chip, icVip, ivOnline);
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
        // Called outside the lock, after the flag has been set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is ignored by returning false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
