package tools.picture_blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureBlurBinding;
import cn.ralroto.toolboxlib.databinding.ActivityPicturePixelBinding;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import tools.picture_grey.PictureGreyActivityTest;
import tools.picture_pixel.PicturePixelActivity;

/** The simple picture filters, each from the tool list: pick a picture, see it changed, save it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFiltersTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picture as the picker hands it over: PictureSelector calls the callback its config holds. */
    private static void pickThroughSelector(Activity activity, File file) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    @Test
    public void blurAndPixelateSave() throws Exception {
        PictureGreyActivityTest.allowStorage();

        PicturePixelActivity pixel = FromStart.open("picture_pictorization", PicturePixelActivity.class);
        ActivityPicturePixelBinding p = (ActivityPicturePixelBinding) pixel.getBinding();
        assertEquals(pixel.getString(R.string.action_pick), p.button1.getText().toString());
        p.button1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pixel).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(pixel).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(PictureGreyActivityTest.picture(pixel, "pixel.png"))));
        shadowOf(Looper.getMainLooper()).idle();
        p.seekBar.setProgress(4);
        p.button2.performClick();
        File out = pixel.getOutputFile();
        for (int i = 0; i < 500 && !pixel.getStorageRequest().hasMessages(1); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap squares = BitmapFactory.decodeFile(out.getPath());
        assertEquals(8, squares.getWidth());
        // (2,3) lies in the first 4x4 square, which takes the colour of its top-left pixel.
        assertEquals(Color.rgb(200, 40, 40), squares.getPixel(2, 3));

        PictureBlurActivity blur = FromStart.open("blur_image_gene", PictureBlurActivity.class);
        ActivityPictureBlurBinding b = blur.getBinding();
        assertEquals(blur.getString(R.string.action_pick), b.leftButton.getText().toString());
        b.rightButton.performClick();
        assertEquals(blur.getString(R.string.select_image_please), PictureGreyActivityTest.toastText());
        b.leftButton.performClick();
        File source = PictureGreyActivityTest.picture(blur, "blur.png");
        pickThroughSelector(blur, source);
        await(() -> b.imageView.getDrawable() instanceof BitmapDrawable);
        Bitmap blurred = ((BitmapDrawable) b.imageView.getDrawable()).getBitmap();
        assertNotEquals(Color.rgb(10, 220, 90), blurred.getPixel(2, 3));
        File blurDir = new File(work.ralroto.common.utils.FileUtil.normalizePath("/SevenPoint Toolbox/毛玻璃图片/"));
        b.rightButton.performClick();
        // Saving runs on its own thread and then tells where the picture went.
        await(() -> PictureGreyActivityTest.toastText().startsWith("图片已保存到"));
        File[] saved = blurDir.listFiles();
        assertEquals(1, saved.length);
        assertEquals(blurred.getPixel(2, 3), BitmapFactory.decodeFile(saved[0].getPath()).getPixel(2, 3));
    }
}
