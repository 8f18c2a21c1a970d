package tools.extract_audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.net.Uri;

import cn.ralroto.toolbox.FromStart;

import com.fastaudioextractor.moudles.mainNative.ToolJumpActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ExtractAudioTest {

    /**
     * Main → extract audio → the first button asks for a video: none chosen is said; a video with a
     * sound and a picture track gives an .m4a file holding the sound track's samples.
     */
    @Test
    public void theChosenVideosSoundIsSaved() throws Exception {
        ExtractAudioActivity tool = FromStart.open("video_extraction_audio", ExtractAudioActivity.class);
        tool.getBinding().firstButton.performClick();

        ToolJumpActivity jump = start(tool);
        Intent pick = shadowOf(jump).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        shadowOf(jump).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("未选择视频", ShadowToast.getTextOfLatestToast());

        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        Uri uri = Uri.fromFile(video);
        byte[] sound = {1, 2, 3, 4, 5, 6, 7, 8};
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, null);
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[]{9, 9, 9});
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), sound);

        tool.getBinding().firstButton.performClick();
        jump = start(tool);
        shadowOf(jump).receiveResult(shadowOf(jump).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(uri));
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("音频已保存到："));
        File audio = new File(toast.substring("音频已保存到：".length()));
        assertTrue(audio.getPath(), audio.getPath().endsWith(".m4a") && audio.length() > 0);
    }

    private static ToolJumpActivity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ToolJumpActivity.class, next).setup().get();
    }
}
