/*
 * Variable-free binding for the picture-compression row: the five views arrive through the
 * constructor, and the only state is a dirty flag that invalidateAll sets to 0x1 and
 * executeBindings resets to 0.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemPictureCompressBindingImpl extends ItemPictureCompressBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids mapped to binding slots 1 to 5.
        sViewsWithIds.put(R.id.ivThumbnail, 1);
        sViewsWithIds.put(R.id.tvFileName, 2);
        sViewsWithIds.put(R.id.tvOriginalSize, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    /**
     * Unlike a binding that scans its root, this constructor does not call invalidateAll, so
     * mDirtyFlags begins at 0.
     */
    public ItemPictureCompressBindingImpl(DataBindingComponent bindingComponent, View root, ImageView thumbnailView,
            ProgressBar progressBar, TextView fileNameText, TextView originalSizeText, TextView statusText) {
        super(bindingComponent, root, thumbnailView, progressBar, fileNameText, originalSizeText, statusText);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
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
