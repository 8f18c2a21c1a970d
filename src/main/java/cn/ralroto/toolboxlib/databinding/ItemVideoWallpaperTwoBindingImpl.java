/*
 * Provides the ViewDataBinding callbacks for the card-and-image layout, backed by a single
 * mDirtyFlags value: invalidateAll raises it to 1 before requesting a rebind, executeBindings
 * drops it to 0, and hasPendingBindings reports whether it is nonzero. No variable or field change
 * reaches the views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;

public class ItemVideoWallpaperTwoBindingImpl extends ItemVideoWallpaperTwoBinding {

    /**
     * Holds one entry, mapping the image id to index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
    }

    public ItemVideoWallpaperTwoBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
            AppCompatImageView imageView) {
        super(bindingComponent, root, cardView, imageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock so hasPendingBindings reads a current value.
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
        // Nothing is observed, so no field change is reported.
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
