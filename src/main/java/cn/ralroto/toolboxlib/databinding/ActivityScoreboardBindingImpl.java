/*
 * Concrete binding for a layout with a FrameLayout, a GridLayout and a FloatingActionButton, which
 * the caller passes in and the constructor forwards to ActivityScoreboardBinding. With no
 * variables or observable fields, the cycle is one bit: invalidateAll sets 0x1 and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings only clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityScoreboardBindingImpl extends ActivityScoreboardBinding {

    /**
     * rootLayout, gridPlayers and fabMenu map to slots 1, 2 and 3, with slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.gridPlayers, 2);
        sViewsWithIds.put(R.id.fabMenu, 3);
    }

    /**
     * Arguments keep the superclass order: fab, grid, frame. mDirtyFlags has no initializer, so
     * nothing is pending until invalidateAll runs.
     */
    public ActivityScoreboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            FloatingActionButton fabMenu, GridLayout gridPlayers, FrameLayout rootLayout) {
        super(bindingComponent, root, fabMenu, gridPlayers, rootLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            // Any nonzero value counts as pending; only bit 0x1 is ever set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never makes the binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
