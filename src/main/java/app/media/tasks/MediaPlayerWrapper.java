/*
 * Adapts android.media.MediaPlayer to the PlayerBase contract and passes player events to a
 * VideoView held in the inherited eventListener field. init creates the player and registers this
 * object for all six player callbacks. release detaches them, stops the player and hands the old
 * instance to a FlashTaskThread. Most calls that can throw catch the exception and call the view's
 * f instead. Once prepareAsync completes, onPrepared starts playback on its own.
 */
package app.media.tasks;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import app.background.FlashTaskThread;

import xyz.doikki.videoplayer.player.VideoView;

public final class MediaPlayerWrapper extends PlayerBase implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Null after release; every method dereferences it, so init must run again before reuse.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Must be set before setDataSourceUri, which resolves the Uri against it.
     */
    public Context context;
    /**
     * Last percentage (0 to 100) from onBufferingUpdate; 0 until the first update arrives.
     */
    public int bufferPercent;
    /**
     * Set by prepareAsync and cleared by the first rendering-start info, so only one such event is
     * forwarded per preparation.
     */
    public boolean preparing;

    public MediaPlayerWrapper(int type, boolean enabled) {
        super(type, enabled);
    }

    @Override
    public final void init() {
        this.mediaPlayer = new MediaPlayer();
        // 3 is AudioManager.STREAM_MUSIC.
        this.mediaPlayer.setAudioStreamType(3);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        this.mediaPlayer.setOnBufferingUpdateListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    @Override
    public final boolean isPlaying() {
        return this.mediaPlayer.isPlaying();
    }

    @Override
    public final void pause() {
        try {
            this.mediaPlayer.pause();
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void prepareAsync() {
        try {
            this.preparing = true;
            this.mediaPlayer.prepareAsync();
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void release() {
        // Listeners are detached first, so no callback reaches the view while the player stops.
        this.mediaPlayer.setOnErrorListener(null);
        this.mediaPlayer.setOnCompletionListener(null);
        this.mediaPlayer.setOnInfoListener(null);
        this.mediaPlayer.setOnBufferingUpdateListener(null);
        this.mediaPlayer.setOnPreparedListener(null);
        this.mediaPlayer.setOnVideoSizeChangedListener(null);
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
        MediaPlayer oldPlayer = this.mediaPlayer;
        // After this, the wrapper no longer refers to the instance now owned by the thread.
        this.mediaPlayer = null;
        new FlashTaskThread(oldPlayer, 1).start();
    }

    @Override
    public final void reset() {
        try {
            this.mediaPlayer.stop();
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
        // reset returns the player to idle, so a new data source and prepareAsync are needed
        // before it plays again. Surface and display are cleared, and volume returns to full.
        this.mediaPlayer.reset();
        this.mediaPlayer.setSurface(null);
        this.mediaPlayer.setDisplay(null);
        this.mediaPlayer.setVolume(1.0f, 1.0f);
    }

    @Override
    public final void seekTo(long position) {
        try {
            // Milliseconds, narrowed to int as MediaPlayer.seekTo takes; values above
            // Integer.MAX_VALUE wrap.
            this.mediaPlayer.seekTo((int) position);
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void setDataSourceFd(AssetFileDescriptor assetFileDescriptor) {
        try {
            // Offset and length let the descriptor point into a packed asset rather than a whole
            // file.
            this.mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
        } catch (Exception unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void setDataSourceUri(String path) {
        try {
            // No request headers are passed; context must be non-null here.
            this.mediaPlayer.setDataSource(this.context, Uri.parse(path), null);
        } catch (Exception unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void setLooping(boolean looping) {
        this.mediaPlayer.setLooping(looping);
    }

    @Override
    public final void setSpeed2(float speed) {
        try {
            // Any exception, including one for an unsupported speed, is routed to f.
            this.mediaPlayer.setPlaybackParams(this.mediaPlayer.getPlaybackParams().setSpeed(speed));
        } catch (Exception unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void setSurface(Surface surface) {
        try {
            this.mediaPlayer.setSurface(surface);
        } catch (Exception unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final void setVolume(float leftVolume, float rightVolume) {
        this.mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public final void start2() {
        try {
            this.mediaPlayer.start();
        } catch (IllegalStateException unused) {
            ((VideoView) eventListener).f();
        }
    }

    @Override
    public final int getBufferPercent() {
        return this.bufferPercent;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        this.bufferPercent = percent;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((VideoView) eventListener).d.setKeepScreenOn(false);
        VideoView baseVideoView = (VideoView) eventListener;
        baseVideoView.l = 0L;
        baseVideoView.setPlayState(5);
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ((VideoView) eventListener).f();
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // 3 is MEDIA_INFO_VIDEO_RENDERING_START. It is forwarded once per preparation, guarded by
        // preparing; every other info code passes straight to h.
        if (what == 3) {
            if (this.preparing) {
                ((VideoView) eventListener).h(what, extra);
                this.preparing = false;
            }
        } else {
            ((VideoView) eventListener).h(what, extra);
        }
        return true;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ((VideoView) eventListener).i();
        // Playback starts as soon as preparation ends, with no separate start call.
        start2();
        try {
            // Looks for a track of type 1 (MEDIA_TRACK_TYPE_VIDEO); when one exists, rendering
            // start arrives later through onInfo. Example: for an audio-only file, the loop ends
            // with no match and h(3, 0) is sent at once.
            MediaPlayer.TrackInfo[] trackInfo = this.mediaPlayer.getTrackInfo();
            int length = trackInfo.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // No video track: report rendering start right away
                    ((VideoView) eventListener).h(3, 0);
                    break;
                } else if (trackInfo[index].getTrackType() == 1) {
                    break;
                } else {
                    index++;
                }
            }
        } catch (Exception unused) {
            ((VideoView) eventListener).h(3, 0);
        }
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // MediaPlayer reports 0 when there is no video or the size is not yet known; such sizes
        // are not forwarded.
        if (videoWidth != 0 && videoHeight != 0) {
            ((VideoView) eventListener).j(videoWidth, videoHeight);
        }
    }

    @Override
    public final long getCurrentPosition() {
        // Milliseconds, widened to long.
        return this.mediaPlayer.getCurrentPosition();
    }

    @Override
    public final long getDuration() {
        return this.mediaPlayer.getDuration();
    }

    @Override
    public final float getSpeed2() {
        try {
            return this.mediaPlayer.getPlaybackParams().getSpeed();
        } catch (Exception unused) {
            ((VideoView) eventListener).f();
            // Falls back to normal speed when the playback params cannot be read.
            return 1.0f;
        }
    }
}
