package tools.picture_hide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.databinding.ActivityPictureHideBinding;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tools.picture_grey.PictureGreyActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureHideActivityTest {

    /** A one-colour picture of the given size, written where the picker finds it. */
    public static File picture(Activity activity, String name, int w, int h, int colour) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A tap, a second after the last one: the picker library drops taps closer together than that. */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    /** The picture as the picker hands it over: PictureSelector calls the callback its config holds. */
    public static void pick(Activity activity, File... files) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the one file a tool saves into its folder under the storage root. */
    public static File saved(String folder) throws InterruptedException {
        File dir = new File(work.ralroto.common.utils.FileUtil.normalizePath(folder));
        for (int i = 0; i < 500 && (dir.listFiles() == null || dir.listFiles().length == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        File[] files = dir.listFiles();
        return files == null || files.length == 0 ? null : files[0];
    }

    /** Making waits for both pictures; with both picked, the hidden picture is made and saved. */
    @Test
    public void hidesOnePictureInAnother() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureHideActivity activity = FromStart.open("hidden_image_production", PictureHideActivity.class);
        ActivityPictureHideBinding binding = activity.getBinding();
        String folder = "/SevenPoint Toolbox/隐藏图制作/";

        tap(binding.button1);
        pick(activity, picture(activity, "outer.png", 12, 10, Color.WHITE));
        binding.fab.performClick();
        assertNull("one picture is not enough", saved(folder));

        tap(binding.button2);
        pick(activity, picture(activity, "inner.png", 12, 10, Color.rgb(30, 30, 30)));
        android.graphics.Rect make = new android.graphics.Rect(), hidden = new android.graphics.Rect();
        assertTrue(binding.fab.getGlobalVisibleRect(make) && binding.button2.getGlobalVisibleRect(hidden));
        assertFalse("the make button leaves the hidden picture button free", android.graphics.Rect.intersects(make, hidden));
        binding.fab.performClick();
        File out = saved(folder);
        Bitmap made = BitmapFactory.decodeFile(out.getPath());
        assertEquals(12, made.getWidth());
        assertTrue(Color.alpha(made.getPixel(3, 3)) < 255);
    }

    /** A portrait hidden in a landscape picture of the same pixel count is scaled to it. */
    @Test
    public void hidesAPictureOfTheSameSizeTurned() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureHideActivity activity = FromStart.open("hidden_image_production", PictureHideActivity.class);
        ActivityPictureHideBinding binding = activity.getBinding();
        // the picker drops an open within 600 ms of its last one, a time an earlier test may leave ahead
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        tap(binding.button1);
        pick(activity, picture(activity, "outer.png", 12, 10, Color.WHITE));
        tap(binding.button2);
        pick(activity, picture(activity, "inner.png", 10, 12, Color.rgb(30, 30, 30)));
        binding.fab.performClick();
        File out = saved("/SevenPoint Toolbox/隐藏图制作/");
        assertNotNull("the picture is made", out);
        assertEquals(12, BitmapFactory.decodeFile(out.getPath()).getWidth());
    }
}
