/*
 * Gives the marquee layout a concrete binding whose state is a single dirty flag. invalidateAll
 * sets the flag and asks for a rebind, executeBindings clears it without writing to the
 * MarqueeView, and hasPendingBindings reports whether the flag is still set. All three read or
 * write mDirtyFlags inside a lock on this instance, so a call from one thread sees the value left
 * by another.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import tools.led.widget.MarqueeView;

public class ActivityLedShowBindingImpl extends ActivityLedShowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one view ID is mapped here, and it gets index 1.
        sViewsWithIds.put(R.id.mv, 1);
    }

    public ActivityLedShowBindingImpl(DataBindingComponent bindingComponent, View root, MarqueeView marqueeView) {
        super(bindingComponent, root, marqueeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the scheduling call never holds this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // With the flag at 0x1 after invalidateAll this returns true; once executeBindings has
            // reset it to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any ID and any value, null included, and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
