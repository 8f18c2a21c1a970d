package tools.picture_water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import tools.picture_grey.PictureGreyActivityTest;
import tools.picture_hide.PictureHideActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureWaterActivityTest {

    /** Without text no watermark is drawn; with text, a picked picture gets it tiled over and is saved. */
    @Test
    public void watermarksPickedPicture() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureWaterActivity activity = FromStart.open("image_watermark", PictureWaterActivity.class);
        ActivityPictureWaterBinding binding = activity.getBinding();

        binding.spacingToggleGroup.check(R.id.b2);
        assertEquals(activity.getString(R.string.picture_water_input), binding.watermarkInputLayout.getError());

        binding.watermarkInput.setText("WATERMARK");
        binding.sizeSlider.setProgress(60);
        binding.alphaSlider.setProgress(100);
        binding.selectImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(
                PictureHideActivityTest.picture(activity, "plain.png", 90, 60, Color.BLUE))));
        shadowOf(Looper.getMainLooper()).idle();

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.save));
        File out = PictureHideActivityTest.saved("/SevenPoint Toolbox/图片水印/");
        Bitmap made = BitmapFactory.decodeFile(out.getPath());
        assertEquals(90, made.getWidth());
        boolean marked = false;
        for (int x = 0; x < 90 && !marked; x++) {
            for (int y = 0; y < 60 && !marked; y++) {
                marked = made.getPixel(x, y) != Color.BLUE;
            }
        }
        assertTrue("some pixels carry the text", marked);
    }

    /** A spacing is checked from the start and stays checked; text typed after the picture is picked clears the error and is drawn over the saved picture. */
    @Test
    public void textTypedAfterThePickIsDrawn() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureWaterActivity activity = FromStart.open("image_watermark", PictureWaterActivity.class);
        ActivityPictureWaterBinding binding = activity.getBinding();
        assertEquals(R.id.b1, binding.spacingToggleGroup.getCheckedButtonId());
        activity.findViewById(R.id.b1).performClick();
        assertEquals(R.id.b1, binding.spacingToggleGroup.getCheckedButtonId());
        binding.sizeSlider.setProgress(60);
        binding.alphaSlider.setProgress(100);
        binding.selectImageButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(
                PictureHideActivityTest.picture(activity, "plain.png", 90, 60, Color.BLUE))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.picture_water_input), binding.watermarkInputLayout.getError());

        binding.watermarkInput.setText("WATERMARK");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, binding.watermarkInputLayout.getError());
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.save));
        Bitmap made = BitmapFactory.decodeFile(PictureHideActivityTest.saved("/SevenPoint Toolbox/图片水印/").getPath());
        boolean marked = false;
        for (int x = 0; x < 90 && !marked; x++) {
            for (int y = 0; y < 60 && !marked; y++) {
                marked = made.getPixel(x, y) != Color.BLUE;
            }
        }
        assertTrue("some pixels carry the text", marked);
    }
}
