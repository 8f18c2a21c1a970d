package engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Live wallpaper engine that loops the video at {@link #videoPath} on the wallpaper surface. Sound
 * follows the "cn.ralroto.livewallpaper" broadcast (boolean extra "music"); it starts muted. With
 * no path set the surface stays as the system draws it.
 */
public final class VideoWallpaperEngine extends WallpaperService.Engine {
    /** The video to play (a file path or content URI string), or null. */
    public static String videoPath;

    private final WallpaperService service;
    private MediaPlayer player;
    private boolean music;

    private final BroadcastReceiver musicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            music = intent.getBooleanExtra("music", false);
            applyVolume();
        }
    };

    public VideoWallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        IntentFilter filter = new IntentFilter("cn.ralroto.livewallpaper");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.registerReceiver(musicReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            service.registerReceiver(musicReceiver, filter);
        }
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        if (videoPath == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setSurface(holder.getSurface());
            player.setDataSource(service, android.net.Uri.parse(videoPath));
            player.setLooping(true);
            applyVolume();
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (player == null) {
            return;
        }
        if (visible) {
            player.start();
        } else {
            player.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        service.unregisterReceiver(musicReceiver);
        releasePlayer();
    }

    private void applyVolume() {
        if (player != null) {
            float volume = music ? 1f : 0f;
            player.setVolume(volume, volume);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
