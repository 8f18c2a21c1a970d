package tools.imagetobase64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityImageToBase64Binding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageToBase64ActivityTest {

    private ImageToBase64Activity activity;
    private ActivityImageToBase64Binding binding;

    @Before
    public void setUp() throws Exception {
        activity = cn.ralroto.toolbox.FromStart.open("image_to_base64", ImageToBase64Activity.class);
        binding = (ActivityImageToBase64Binding) activity.getBinding();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True once a snackbar on screen shows the message. */
    private boolean shows(String message) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.getId() == com.google.android.material.R.id.snackbar_text) {
                return true;
            }
        }
        return false;
    }

    /** Pick a picture through the picker, convert it, then decode the text back into the same picture. */
    @Test
    public void pictureToBase64AndBack() throws Exception {
        Bitmap picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        picture.setPixel(1, 2, Color.BLUE);
        File file = new File(activity.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        binding.btnSelectImage.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> binding.ivSource.getVisibility() == View.VISIBLE);
        assertTrue(binding.tvImageInfo.getText().toString().startsWith("6 x 4"));

        binding.btnConvert.performClick();
        await(() -> binding.layoutEncodeResult.getVisibility() == View.VISIBLE);
        String preview = binding.tvBase64Preview.getText().toString();
        assertTrue(preview.startsWith("data:image/png;base64,"));
        assertEquals(preview.length() + " 字符", binding.tvBase64Length.getText().toString());
        String text = preview.substring("data:image/png;base64,".length());
        byte[] png = Base64.decode(text, Base64.DEFAULT);
        Bitmap encoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(Color.BLUE, encoded.getPixel(1, 2));

        binding.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.decodeLayout.getVisibility());
        binding.etBase64Input.setText(preview);
        binding.btnDecode.performClick();
        await(() -> binding.layoutDecodeResult.getVisibility() == View.VISIBLE);
        Bitmap decoded = ((BitmapDrawable) binding.ivDecoded.getDrawable()).getBitmap();
        assertEquals(6, decoded.getWidth());
        assertEquals(Color.BLUE, decoded.getPixel(1, 2));
        assertEquals(Color.RED, decoded.getPixel(0, 0));
    }

    /** The quality moved while PNG is chosen (the slider then turns off), JPEG picked: the slider works again. */
    @Test
    public void qualityCanBeSetAfterLeavingPng() {
        binding.sliderQuality.setValue(60f);
        binding.chipJpeg.performClick();
        assertTrue(binding.sliderQuality.isEnabled());
    }

    /** Converting with no picture, or decoding an empty field or text that is no picture, only tells the user. */
    @Test
    public void mistakesAreReported() throws Exception {
        binding.btnConvert.performClick();
        await(() -> shows("请先选择图片"));
        assertTrue(shows("请先选择图片"));

        binding.tabLayout.getTabAt(1).select();
        binding.btnDecode.performClick();
        await(() -> shows("请输入 Base64 字符串"));
        assertTrue(shows("请输入 Base64 字符串"));

        binding.etBase64Input.setText("aGVsbG8gd29ybGQ=");
        binding.btnDecode.performClick();
        await(() -> shows("无效的 Base64 字符串"));
        assertTrue(shows("无效的 Base64 字符串"));
        assertFalse(binding.layoutDecodeResult.getVisibility() == View.VISIBLE);
    }
}
