package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.button.MaterialButton;
import xyz.doikki.videoplayer.player.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_video_wallpaper: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityVideoWallpaperBinding extends ViewDataBinding {
    public final FrameLayout adContent;
    public final MaterialButton btCloseSound;
    public final MaterialButton btOpenSound;
    public final MaterialButton btSelectVideo;
    public final MaterialButton btSetWrapper;
    public final CoordinatorLayout coordinatorLayout;
    public final VideoView videoView;

    public ActivityVideoWallpaperBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout adContent, MaterialButton btCloseSound, MaterialButton btOpenSound, MaterialButton btSelectVideo, MaterialButton btSetWrapper, CoordinatorLayout coordinatorLayout, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.btCloseSound = btCloseSound;
        this.btOpenSound = btOpenSound;
        this.btSelectVideo = btSelectVideo;
        this.btSetWrapper = btSetWrapper;
        this.coordinatorLayout = coordinatorLayout;
        this.videoView = videoView;
    }
}
