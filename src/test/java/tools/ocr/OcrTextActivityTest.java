package tools.ocr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBinding;
import cn.ralroto.toolboxlib.service.TestApiServer;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import tools.image_enhancer.ImageEnhancerTest;
import tools.picture_grey.PictureGreyActivityTest;

/** Text recognition from the tool list, against the stand-in recognition service on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrTextActivityTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        ImageEnhancerTest.await(done);
    }

    private static void pick(Activity activity, File file) {
        ImageEnhancerTest.pick(activity, file);
    }

    /** Two pictures are read into lines (size, corner colour) and copied; a file that is no picture gives the failure toast; handwriting and the general OCR read one more each. */
    @Test
    public void picturesAreReadAndCopied() throws Exception {
        TestApiServer.start();
        OcrTextActivity activity = FromStart.open("ocr_text", OcrTextActivity.class);
        ActivityOcrBinding binding = activity.getBinding();
        await(() -> "local-token".equals(activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE).getString("accessToken", null)));

        binding.selectImageButton.performClick();
        pick(activity, PictureGreyActivityTest.picture(activity, "words.png"));
        await(() -> binding.contentEditText.getText().length() > 0);
        assertEquals("8 x 6\n#C82828", binding.contentEditText.getText().toString());

        Bitmap second = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        second.eraseColor(Color.BLUE);
        File blue = new File(activity.getCacheDir(), "blue.png");
        try (FileOutputStream out = new FileOutputStream(blue)) {
            second.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores a second open within 600 ms
        binding.selectImageButton.performClick();
        pick(activity, blue);
        await(() -> binding.contentEditText.getText().toString().startsWith("5 x 3"));
        assertEquals("5 x 3\n#0000FF", binding.contentEditText.getText().toString());

        binding.copyImageView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("5 x 3\n#0000FF", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        File notAPicture = new File(activity.getCacheDir(), "notes.txt");
        Files.write(notAPicture.toPath(), "plain words".getBytes());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.selectImageButton.performClick();
        pick(activity, notAPicture);
        String fail = activity.getString(R.string.ocr_fail);
        await(() -> ShadowToast.getLatestToast() != null && PictureGreyActivityTest.toastText().equals(fail));
        assertEquals(fail, PictureGreyActivityTest.toastText());
        assertEquals("5 x 3\n#0000FF", binding.contentEditText.getText().toString());

        // Handwriting goes to its own endpoint of the same service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OcrHandWriteActivity hand = FromStart.open("ocr_handwriting", OcrHandWriteActivity.class);
        ActivityOcrBinding handBinding = hand.getBinding();
        handBinding.selectImageButton.performClick();
        pick(hand, PictureGreyActivityTest.picture(hand, "hand.png"));
        await(() -> handBinding.contentEditText.getText().length() > 0);
        assertEquals("8 x 6\n#C82828", handBinding.contentEditText.getText().toString());

        // The general OCR tool reads its picture's text as the text OCR does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OcrActivity ocr = FromStart.open("ocr", OcrActivity.class);
        ocr.getBinding().selectImageButton.performClick();
        pick(ocr, PictureGreyActivityTest.picture(ocr, "any.png"));
        await(() -> ocr.getBinding().contentEditText.getText().length() > 0);
        assertEquals("8 x 6\n#C82828", ocr.getBinding().contentEditText.getText().toString());
    }
}
