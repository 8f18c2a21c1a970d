package tools.picture_get_color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPictureColoringBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tools.image_enhancer.ImageEnhancerTest;

/** Colour picking from the tool list on a picture of two halves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureColoringTest {

    private static void touch(ActivityPictureColoringBinding binding, float x, float y) {
        long now = SystemClock.uptimeMillis();
        binding.selectView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** A touch before a picture does nothing; each half's touch shows its colour; the colour is copied. */
    @Test
    public void touchedHalvesShowTheirColours() throws Exception {
        PictureColoringActivity activity = FromStart.open("image_color_extraction", PictureColoringActivity.class);
        ActivityPictureColoringBinding binding = activity.getBinding();
        touch(binding, 60, 120);
        assertEquals("", binding.textView3.getText().toString());

        activity.findViewById(R.id.xztp).performClick();
        ImageEnhancerTest.pick(activity, ImageEnhancerTest.picture(activity, "halves.png", Color.rgb(200, 40, 40), Color.rgb(30, 60, 220)));
        ImageEnhancerTest.await(() -> activity.getBitmap() != null);

        // 8 x 6 fitted into the 240 x 240 view: 30 px a pixel, 30 px from the top
        touch(binding, 60, 120);
        assertEquals("#FFC82828", binding.textView3.getText().toString());
        assertEquals("X: 2", binding.textView6.getText().toString());
        assertEquals("Y: 3", binding.textView7.getText().toString());
        touch(binding, 180, 120);
        assertEquals("#FF1E3CDC", binding.textView3.getText().toString());
        assertEquals("R: 30", binding.textView5.getText().toString());
        assertEquals("B: 220", binding.textView2.getText().toString());
        assertEquals(180f, binding.selectView.centerX, 0f);

        // above the picture: nothing changes
        touch(binding, 60, 10);
        assertEquals("#FF1E3CDC", binding.textView3.getText().toString());

        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF1E3CDC", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
