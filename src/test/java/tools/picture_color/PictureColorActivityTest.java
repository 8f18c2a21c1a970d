package tools.picture_color;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureColorBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import tools.picture_grey.PictureGreyActivityTest;
import tools.picture_hide.PictureHideActivityTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColorActivityTest {

    /** A colour chosen in the picker and a size set on the two bars make the picture that the menu's save item saves. */
    @Test
    public void savesSolidColourPicture() throws Exception {
        PictureGreyActivityTest.allowStorage();
        PictureColorActivity activity = FromStart.open("color_image_gen", PictureColorActivity.class);
        ActivityPictureColorBinding binding = activity.getBinding();

        binding.cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText hex = findEdit(dialog.getWindow().getDecorView());
        hex.setText("#FF00C853");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        binding.seekBar1.setProgress(0); // the bar stops where a picture can still be drawn
        assertEquals(1, binding.seekBar1.getProgress());
        binding.seekBar1.setProgress(40);
        binding.seekBar2.setProgress(30);

        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(R.id.save));
        File out = PictureHideActivityTest.saved("/SevenPoint Toolbox/纯色图制作/");
        Bitmap made = BitmapFactory.decodeFile(out.getPath());
        assertEquals(40, made.getWidth());
        assertEquals(30, made.getHeight());
        assertEquals(0xFF00C853, made.getPixel(20, 15));
    }

    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
