package tools.flip_coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.flip.FlipAnimation;
import app.flip.FlipListener;
import tools.flip_coin.views.TossImageView;

@RunWith(RobolectricTestRunner.class)
public class TossAnimationTest {

    @Test
    public void coinShowsTheFaceTurnedTowardsTheViewerAndReportsTheEnd() {
        Application app = RuntimeEnvironment.getApplication();
        TossImageView coin = new TossImageView(app, null);
        ColorDrawable front = new ColorDrawable(Color.YELLOW);
        ColorDrawable reverse = new ColorDrawable(Color.GRAY);
        coin.frontDrawable = front;
        coin.reverseDrawable = reverse;
        Animation[] ended = new Animation[1];

        FlipAnimation flip = new FlipAnimation();
        flip.camera = new Camera();
        flip.flipAngle = 1;
        flip.rotateX = 1;
        flip.sweepDegrees = 2 * 360 + 180;
        flip.flipListener = new FlipListener(coin, a -> ended[0] = a);
        flip.initialize(100, 100, 100, 100);

        Transformation t = new Transformation();
        flip.applyTransformation(0.2f, t);     // 180 degrees: the back faces the viewer
        assertSame(reverse, coin.getDrawable());
        assertEquals(-1, flip.currentSide);
        flip.applyTransformation(0.5f, t);     // 450 % 360 = 90 degrees: front again
        assertSame(front, coin.getDrawable());
        flip.applyTransformation(1f, t);       // lands after 2.5 turns: back
        assertSame(reverse, coin.getDrawable());

        flip.flipListener.onAnimationEnd(flip);
        assertSame(flip, ended[0]);

        // A toss result other than a face is refused.
        try {
            coin.setResult(0);
            throw new AssertionError("setResult(0) was accepted");
        } catch (RuntimeException expected) {
            assertEquals("Math.abs(Direction) must be 1", expected.getMessage());
        }
    }
}
