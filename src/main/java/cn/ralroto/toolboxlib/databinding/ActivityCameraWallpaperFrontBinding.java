package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_camera_wallpaper_front: the set button (btSetWrapper), the restore-default
 * button (btUnSetWrapper), the ad slot and the collapsing toolbar.
 */
public abstract class ActivityCameraWallpaperFrontBinding extends ViewDataBinding {
    public final FrameLayout adContent;
    public final MaterialButton btnSetWallpaper;
    public final MaterialButton btnDismissInfo;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout toolbarLayout;
    public final MaterialToolbar toolbar;
    // 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    public ActivityCameraWallpaperFrontBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout adContent,
            MaterialButton btnSetWallpaper, MaterialButton btnDismissInfo, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout toolbarLayout, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.btnSetWallpaper = btnSetWallpaper;
        this.btnDismissInfo = btnDismissInfo;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
    }
}
