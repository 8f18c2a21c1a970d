package tools.ruller;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.RulerConfig;
import tools.ruller.surfaceview.MainSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class RulerSliderTest {

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void dragTheKnobAndReadTheLengthInCmThenInchFromTheRight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainSurfaceView ruler = new MainSurfaceView(activity, null);
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1000, 600);
        RulerConfig config = RulerConfig.INSTANCE;
        // as calibrated: 10 px per mm, 4 px per 1/32 inch
        config.pxPerMm = 10f;
        config.pxPerThirtySecondInch = 4f;
        config.unit = "cm";
        config.direction = "ruler_direction_right";

        // The knob starts in the middle; dragged to 733 it snaps to the millimetre at 730.
        touch(ruler, MotionEvent.ACTION_DOWN, 500f, 300f);
        touch(ruler, MotionEvent.ACTION_MOVE, 733f, 300f);
        touch(ruler, MotionEvent.ACTION_UP, 733f, 300f);
        assertEquals(730f, ruler.slider.getPointerX(), 0.01f);
        assertEquals("7.3cm", ruler.slider.formatValue());

        // Zero on the right, in inches: 272 px from the right edge is 68/32 = 2 1/8 inch.
        config.direction = "ruler_direction_left";
        config.unit = "inch";
        assertEquals("2 1/8\"", ruler.slider.formatValue());

        // A drag past the ruler's end is dropped.
        touch(ruler, MotionEvent.ACTION_DOWN, 730f, 300f);
        touch(ruler, MotionEvent.ACTION_MOVE, 1200f, 300f);
        assertEquals(730f, ruler.slider.getPointerX(), 0.01f);
        touch(ruler, MotionEvent.ACTION_UP, 730f, 300f);
    }
}
