package tools.picture_text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureTextBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tools.picture_grey.PictureGreyActivityTest;
import tools.picture_hide.PictureHideActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTextActivityTest {

    /** Empty text and a missing picture are refused; a picked picture is redrawn in its text and saved. */
    @Test
    public void redrawsPictureAsText() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureTextActivity activity = FromStart.open("picture_textualization", PictureTextActivity.class);
        ActivityPictureTextBinding binding = activity.getBinding();

        binding.generateButton.performClick();
        assertEquals(activity.getString(R.string.please_input_word_content), binding.textInputLayout.getError());
        binding.textInput.setText("字画");
        assertEquals(null, binding.textInputLayout.getError()); // typing clears it
        binding.generateButton.performClick();
        assertEquals(activity.getString(R.string.select_image_please), PictureGreyActivityTest.toastText());

        PictureHideActivityTest.tap(binding.selectImageButton);
        PictureHideActivityTest.pick(activity, PictureHideActivityTest.picture(activity, "words.png", 40, 20, Color.RED));
        binding.sbTextSize.setProgress(10);
        binding.generateButton.performClick();
        File out = PictureHideActivityTest.saved("/SevenPoint Toolbox/图片文字化/");
        assertEquals("words.png", out.getName());
        Bitmap made = BitmapFactory.decodeFile(out.getPath());
        assertEquals(40, made.getWidth());
        assertNotEquals(made.getPixel(0, 0), made.getPixel(5, 5));
    }
}
