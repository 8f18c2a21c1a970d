package tools.picture_nine_grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import cn.ralroto.toolboxlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureNineActivityTest {

    /** A loaded 90x60 picture is cut into nine 30x20 tiles, row by row, shown in the nine image views. */
    @Test
    public void loadedPictureIsCutIntoNineTiles() throws Exception {
        PictureNineActivity activity = cn.ralroto.toolbox.FromStart.open("pic_nine_cute", PictureNineActivity.class);

        Bitmap picture = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        picture.setPixel(45, 30, Color.RED); // the middle tile's centre
        new PictureNineCallback(activity, 2).onSuccess(new BitmapDrawable(activity.getResources(), picture));
        for (int i = 0; i < 100 && activity.getBitmaps() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(9, activity.getBitmaps().size());
        Bitmap middle = activity.getBitmaps().get(4);
        assertEquals(30, middle.getWidth());
        assertEquals(20, middle.getHeight());
        assertEquals(Color.RED, middle.getPixel(15, 10));
        assertEquals(Color.BLUE, activity.getBitmaps().get(0).getPixel(15, 10));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_image5)).getDrawable());
    }

    /** The choose button opens the picker and the picked picture is cut; the save button writes the tiles and shows the result. */
    @Test
    public void buttonsChooseAndSave() throws Exception {
        tools.picture_grey.PictureGreyActivityTest.allowStorage();
        PictureNineActivity activity = cn.ralroto.toolbox.FromStart.open("pic_nine_cute", PictureNineActivity.class);
        activity.findViewById(R.id.button1).performClick();
        tools.image_enhancer.ImageEnhancerTest.pick(activity,
                tools.image_enhancer.ImageEnhancerTest.picture(activity, "nine.png", Color.RED, Color.BLUE));
        tools.image_enhancer.ImageEnhancerTest.await(() -> activity.getBitmaps() != null);
        assertEquals(9, activity.getBitmaps().size());

        activity.findViewById(R.id.button2).performClick();
        tools.image_enhancer.ImageEnhancerTest.await(() -> activity.getBinding().secondLayout.getVisibility() == android.view.View.VISIBLE);
        assertEquals(9, ((java.util.List<?>) activity.getBinding().textView.getTag()).size());
    }
}
