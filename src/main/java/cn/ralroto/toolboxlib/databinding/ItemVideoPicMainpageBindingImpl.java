/*
 * Implements the binding lifecycle for the picture-and-description layout with one dirty flag.
 * Trace: invalidateAll stores 1 and requests a rebind, hasPendingBindings then returns true,
 * executeBindings stores 0, and hasPendingBindings returns false until the next invalidateAll.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemVideoPicMainpageBindingImpl extends ItemVideoPicMainpageBinding {

    /**
     * Maps ivPicture to index 1 and tvDesc to index 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicture, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
    }

    public ItemVideoPicMainpageBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView pictureView, TextView descView) {
        super(bindingComponent, root, pictureView, descView);
    }

    @Override
    public final void invalidateAll() {
        // The instance lock guards mDirtyFlags, so this write is seen by the check in
        // hasPendingBindings even when that runs on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // No fields are observed, so no change is reported.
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
