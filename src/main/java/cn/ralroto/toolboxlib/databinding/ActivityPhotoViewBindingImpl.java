/*
 * Completes the photo view binding. The constructor forwards the two floating buttons and the
 * image view to the superclass. invalidateAll sets mDirtyFlags and requests a rebind,
 * executeBindings clears it without updating any view, and hasPendingBindings reports whether it
 * is non-zero. Each access to the flag holds the lock on this instance.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three IDs are mapped to indexes 1 through 3.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.wall, 2);
        sViewsWithIds.put(R.id.down, 3);
    }

    public ActivityPhotoViewBindingImpl(DataBindingComponent bindingComponent, View root,
            FloatingActionButton linearCardView, ImageView wallImageView, FloatingActionButton downMaterialButton) {
        super(bindingComponent, root, linearCardView, wallImageView, downMaterialButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock the writers use, so the answer reflects the last
            // completed write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and value, null included, and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always declines field changes.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and does nothing else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
