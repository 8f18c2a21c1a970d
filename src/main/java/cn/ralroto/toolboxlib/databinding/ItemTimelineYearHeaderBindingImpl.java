/*
 * Tracks whether the binding for the tvYear and tvCount text views needs running, using one dirty
 * flag and no data variables. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings resets it to 0 without writing either view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemTimelineYearHeaderBindingImpl extends ItemTimelineYearHeaderBinding {

    /**
     * Maps the tvYear view id to index 1 and tvCount to 2.
     */
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.tvYear, 1);
        viewIndexById.put(R.id.tvCount, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is set first, so the scheduled pass sees pending work and calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldId,
            final Object field,
            final int fieldIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId,
            final Object value) {
        return true;
    }

    public ItemTimelineYearHeaderBindingImpl(DataBindingComponent bindingComponent,
            View root,
            TextView tvCount,
            TextView tvYear
    ) {
        super(bindingComponent, root, tvCount, tvYear);
    }
}
