/*
 * Concrete binding for the picture-hanging screen. It forwards four already-resolved views to its
 * superclass and keeps a single dirty-flag word under the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import tools.picture_hanging.widget.PictureHangingGuideView;

public class ActivityPictureHangingBindingImpl extends ActivityPictureHangingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3, with slot 0 belonging to the root.
        sViewsWithIds.put(R.id.cameraSurface, 1);
        sViewsWithIds.put(R.id.guideView, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
    }

    public ActivityPictureHangingBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageButton btnBack, SurfaceView cameraSurface, PictureHangingGuideView guideView,
            FrameLayout container) {
        // Arguments pass straight through in the superclass order, with guideView ahead of
        // container.
        super(bindingComponent, root, btnBack, cameraSurface, guideView, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Setting the flag alone schedules nothing; this call is what queues the pass that will
        // run executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing else is bound, so a pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
