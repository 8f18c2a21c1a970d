package tools.picture_sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import cn.ralroto.toolboxlib.databinding.ActivityPictureSketchBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import tools.picture_grey.PictureGreyActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureSketchActivityTest {

    /** A picked picture is shown as a grey pencil sketch, which the save button writes out. */
    @Test
    public void pickShowsSketchAndSaves() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureSketchActivity activity = cn.ralroto.toolbox.FromStart.open("picture_to_sketch", PictureSketchActivity.class);
        ActivityPictureSketchBinding binding = activity.getBinding();

        assertEquals("Pick a picture", binding.button1.getText().toString());
        binding.button1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File file = PictureGreyActivityTest.picture(activity, "s.png");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 300 && !(binding.img.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Bitmap sketch = ((BitmapDrawable) binding.img.getDrawable()).getBitmap();
        int p = sketch.getPixel(sketch.getWidth() / 2, sketch.getHeight() / 2);
        assertEquals(Color.red(p), Color.green(p));
        assertEquals(Color.green(p), Color.blue(p));

        binding.button2.performClick();
        String saved = PictureGreyActivityTest.toastText();
        String prefix = activity.getString(cn.ralroto.toolboxlib.R.string.saved_to);
        assertTrue(saved, saved.startsWith(prefix));
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved.substring(prefix.length())));

        // Saving again (the same second, or the same time on another day) keeps the first picture.
        binding.button2.performClick();
        String again = PictureGreyActivityTest.toastText();
        assertNotEquals(saved, again);
        assertTrue(new File(saved.substring(prefix.length())).exists());
    }

    /** A picked picture whose name holds a plus sign is found and sketched too. */
    @Test
    public void pickNameWithPlusShowsSketch() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureSketchActivity activity = cn.ralroto.toolbox.FromStart.open("picture_to_sketch", PictureSketchActivity.class);
        ActivityPictureSketchBinding binding = activity.getBinding();
        binding.button1.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File file = PictureGreyActivityTest.picture(activity, "s+1.png");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 300 && !(binding.img.getDrawable() instanceof BitmapDrawable); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(binding.img.getDrawable() instanceof BitmapDrawable);
    }
}
