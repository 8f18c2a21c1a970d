package tools.picture_scramble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.databinding.ActivityPictureScrambleBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tools.picture_grey.PictureGreyActivityTest;
import tools.picture_hide.PictureHideActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureScrambleActivityTest {

    /** Nothing to scramble before a pick; two picked pictures are scrambled and both saved into the tool's folder. */
    @Test
    public void scramblesAndSavesTwoPictures() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureScrambleActivity activity = FromStart.open("picture_scramble", PictureScrambleActivity.class);
        ActivityPictureScrambleBinding binding = activity.getBinding();

        binding.btnEncrypt.performClick();
        assertFalse("no job starts", activity.busy);

        PictureHideActivityTest.tap(binding.btnPick);
        PictureHideActivityTest.pick(activity, PictureGreyActivityTest.picture(activity, "one.png"),
                PictureGreyActivityTest.picture(activity, "two.png"));
        assertEquals(2, activity.selected.size());
        binding.btnEncrypt.performClick();
        await(() -> !activity.busy);
        binding.btnSave.performClick();
        await(() -> !activity.busy);

        File[] saved = new File(work.ralroto.common.utils.FileUtil.getAppPath("图片混淆")).listFiles();
        assertEquals(2, saved.length);
        Bitmap mixed = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(8, mixed.getWidth());
        assertNotEquals("the odd pixel moved", Color.rgb(10, 220, 90), mixed.getPixel(2, 3));
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
