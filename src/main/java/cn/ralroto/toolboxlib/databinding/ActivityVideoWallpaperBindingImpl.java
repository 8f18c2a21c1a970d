/*
 * Implements the video wallpaper screen binding, forwarding its ad container, sound, video-select
 * and set-wallpaper buttons, coordinator layout and video player view to the parent. Rebind state
 * is one synchronized long: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it and does nothing else.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityVideoWallpaperBindingImpl extends ActivityVideoWallpaperBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 12; R.id.videoview is slot 6 and R.id.btSetWrapper slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.web, 5);
        sViewsWithIds.put(R.id.videoview, 6);
        sViewsWithIds.put(R.id.toggle, 7);
        sViewsWithIds.put(R.id.btOpenSound, 8);
        sViewsWithIds.put(R.id.btCloseSound, 9);
        sViewsWithIds.put(R.id.btSelectVideo, 10);
        sViewsWithIds.put(R.id.btSetWrapper, 11);
        sViewsWithIds.put(R.id.adContent, 12);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityVideoWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout adContent,
            MaterialButton btCloseSound, MaterialButton btOpenSound, MaterialButton btSelectVideo,
            MaterialButton btSetWrapper, CoordinatorLayout coordinatorLayout, VideoView videoview) {
        // The four MaterialButton parameters share a type, so their order must match the parent's
        // or buttons are swapped without a compile error.
        super(bindingComponent, root, adContent, btCloseSound, btOpenSound, btSelectVideo, btSetWrapper,
                coordinatorLayout, videoview);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A locked write, paired with the locked reads and resets in hasPendingBindings
                // and executeBindings.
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
        // Returns true whatever the variableId; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so no observed change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
