/*
 * Wraps platform window-insets animation calls in static methods that supply fixed arguments, so
 * callers pass only the insets, type mask, controller or listener.
 */
package app.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsAnimationCompat {
    public static WindowInsetsAnimation.Bounds createBounds(Insets insets1, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets1, insets2);
    }

    public static WindowInsetsAnimationControlListener toControlListener(Object o) {
        // Throws ClassCastException when o is not a listener; null passes through.
        return (WindowInsetsAnimationControlListener) o;
    }

    public static void initCompat() {
    }

    public static void setInsetsAlpha(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Applies the insets fully opaque, with animation progress at 0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Duration -1 marks an animation with no predetermined length, and the null interpolator
        // means no curve is applied; i is the insets type mask.
        windowInsetsController.controlWindowInsetsAnimation(i, -1, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
