package tools.fingertip_wheel;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import tools.fingertip_wheel.views.FingertipContainerView;

@RunWith(RobolectricTestRunner.class)
public class FingertipContainerTest {

    private static MotionEvent event(int action, float[][] points) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i][0];
            coords[i].y = points[i][1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, points.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    @Test
    public void fingersAreTrackedAndTheirCountReported() {
        Application app = RuntimeEnvironment.getApplication();
        FingertipContainerView wheel = new FingertipContainerView(app, null);
        List<Integer> counts = new ArrayList<>();
        wheel.setFingertipListener(counts::add);

        wheel.onTouchEvent(event(MotionEvent.ACTION_DOWN, new float[][]{{10, 20}}));
        wheel.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{10, 20}, {200, 300}}));
        wheel.onTouchEvent(event(MotionEvent.ACTION_MOVE, new float[][]{{15, 25}, {210, 310}}));
        assertEquals(2, wheel.pointers.size());
        assertEquals(210f, wheel.pointers.get(1).x, 0f);

        // Each finger is drawn with its first ripple.
        wheel.drawFrame(new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)), wheel.paint);
        assertEquals(1, wheel.pointers.get(0).ripples.size());

        wheel.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                new float[][]{{15, 25}, {210, 310}}));
        assertEquals(1, wheel.pointers.size());
        assertEquals(List.of(1, 2, 1), counts);
    }
}
