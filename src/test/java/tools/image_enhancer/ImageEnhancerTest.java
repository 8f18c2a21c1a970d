package tools.image_enhancer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import tools.picture_grey.PictureGreyActivityTest;

/** Contrast enhancement from the tool list, against the stand-in enhancement service on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEnhancerTest {

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker the screen opened hands back [file]. */
    public static void pick(Activity activity, File file) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores a second open within 600 ms
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture, its left half one colour and its right half another. */
    public static File picture(Context context, String name, int left, int right) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(left);
        for (int x = 4; x < 8; x++) {
            for (int y = 0; y < 6; y++) {
                bmp.setPixel(x, y, right);
            }
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Bitmap shown(ActivityImageEnhancerBinding binding) {
        return ((BitmapDrawable) binding.view9.getDrawable()).getBitmap();
    }

    /** No picture: the code's notice; two pictures in turn come back with their contrast spread; the result is saved; a page comes back repaired. */
    @Test
    public void contrastEnhancedAndSaved() throws Exception {
        PictureGreyActivityTest.allowStorage();
        TestApiServer.start();
        ImageEnhancerActivity activity = FromStart.open("bd_image_contrast_enhance", ImageEnhancerActivity.class);
        ActivityImageEnhancerBinding binding = activity.getBinding();
        await(() -> activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE).getString("accessToken", null) != null);

        binding.view11.performClick();
        assertEquals(activity.getString(R.string.select_image_please), PictureGreyActivityTest.toastText());

        binding.view10.performClick();
        pick(activity, picture(activity, "a.png", Color.rgb(200, 40, 40), Color.rgb(100, 150, 60)));
        assertNotNull(binding.view7.getDrawable());
        binding.view11.performClick();
        await(() -> shown(binding) != null);
        assertEquals(Color.rgb(236, 0, 0), shown(binding).getPixel(1, 1));
        assertEquals(Color.rgb(86, 161, 26), shown(binding).getPixel(6, 1));

        binding.view10.performClick();
        pick(activity, picture(activity, "b.png", Color.rgb(128, 128, 128), Color.rgb(20, 240, 140)));
        assertEquals(null, shown(binding));
        binding.view11.performClick();
        await(() -> shown(binding) != null);
        assertEquals(Color.rgb(128, 128, 128), shown(binding).getPixel(1, 1));
        assertEquals(Color.rgb(0, 255, 146), shown(binding).getPixel(6, 1));

        binding.view3.performClick();
        // the saved file goes to the media scanner (whose answer Robolectric never sends)
        await(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        String saved = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(saved, saved.contains("/" + activity.getString(R.string.image_enhancer_contrast_enhance) + "/"));
        Bitmap file = BitmapFactory.decodeFile(saved);
        assertEquals(Color.rgb(0, 255, 146), file.getPixel(6, 1));
        // Document repair answers in "result": the repaired page is shown, dark ink black, paper white.
        ImageEnhancerActivity repair = FromStart.open("bd_image_doc_repair", ImageEnhancerActivity.class);
        ActivityImageEnhancerBinding repairBinding = repair.getBinding();
        repairBinding.view10.performClick();
        pick(repair, picture(repair, "page.png", Color.rgb(40, 40, 40), Color.rgb(220, 220, 220)));
        repairBinding.view11.performClick();
        await(() -> shown(repairBinding) != null);
        assertEquals(Color.BLACK, shown(repairBinding).getPixel(1, 1));
        assertEquals(Color.WHITE, shown(repairBinding).getPixel(6, 1));
    }
}
