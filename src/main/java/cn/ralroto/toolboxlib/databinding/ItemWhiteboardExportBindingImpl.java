/*
 * Implements the binding lifecycle for the layout holding the more button, title and meta views,
 * with one mDirtyFlags value as its whole state. invalidateAll sets 1 and requests a rebind; a
 * later pass runs executeBindings, which sets 0 and leaves every view as it was.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemWhiteboardExportBindingImpl extends ItemWhiteboardExportBinding {

    /**
     * Maps tvExportTitle, tvExportMeta and btnExportMore to indices 1 to 3, in that order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExportTitle, 1);
        sViewsWithIds.put(R.id.tvExportMeta, 2);
        sViewsWithIds.put(R.id.btnExportMore, 3);
    }

    public ItemWhiteboardExportBindingImpl(DataBindingComponent bindingComponent, View root, ImageButton moreButton,
            TextView titleView, TextView metaView) {
        super(bindingComponent, root, moreButton, titleView, metaView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so no lock is held while the rebind is requested.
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
        return true;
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
