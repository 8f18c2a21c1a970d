package tools.video_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperBinding;

import engine.VideoWallpaperEngine;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {

    private static MediaPlayer player(VideoWallpaperEngine engine) throws Exception {
        Field f = VideoWallpaperEngine.class.getDeclaredField("player");
        f.setAccessible(true);
        return (MediaPlayer) f.get(engine);
    }

    /** Setting with no video picked gives the engine nothing to play; a picked video loops on the wallpaper, pauses hidden, and takes its sound setting. */
    @Test
    public void pickedVideoPlaysOnTheWallpaper() throws Exception {
        VideoWallpaperActivity activity = FromStart.open("desktop_video_wallpaper", VideoWallpaperActivity.class);
        ActivityVideoWallpaperBinding binding = activity.getBinding();
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);

        binding.btSetWrapper.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, VideoLiveWallpaper.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        VideoWallpaperEngine empty = (VideoWallpaperEngine) service.onCreateEngine();
        empty.onCreate(empty.getSurfaceHolder());
        empty.onSurfaceCreated(empty.getSurfaceHolder());
        assertNull(player(empty));

        binding.btSelectVideo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri video = Uri.parse("content://media/external/video/media/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(video));
        shadowOf(Looper.getMainLooper()).idle();
        binding.btSetWrapper.performClick();
        assertEquals(video.toString(), VideoWallpaperEngine.videoPath);

        VideoWallpaperEngine engine = (VideoWallpaperEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        ShadowMediaPlayer playing = shadowOf(player(engine));
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
        assertEquals(0f, playing.getLeftVolume(), 0f); // it starts muted
        binding.btOpenSound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, playing.getLeftVolume(), 0f);
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, playing.getState());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        assertNull(player(engine));
    }
}
