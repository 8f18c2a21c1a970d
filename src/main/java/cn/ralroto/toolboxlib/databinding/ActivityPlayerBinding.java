/*
 * Holds the player screen's VideoView for the subclass to supply; passing 0 to the superclass
 * reserves no observed field slots.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {

    public final VideoView videoView;

    public ActivityPlayerBinding(DataBindingComponent _bindingComponent, View _root, VideoView videoView) {
        super((Object) _bindingComponent, _root, 0);
        this.videoView = videoView;
    }
}
