/*
 * Turns pinch steps into onScale calls on the owner's target, cast to AnimationAction. Each call
 * passes the scale factor, the focus point and how far the focus moved since the previous step.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

import app.ui.callback.AnimationAction;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final TouchHandler owner;
    public float lastFocusX;
    public float lastFocusY;
    public ScaleListener(TouchHandler owner){
        this.owner = owner;
        this.lastFocusY = 0;
    }
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // A NaN or infinite factor returns false. A negative factor is skipped but still reported
        // as handled.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
            if (scaleFactor >= 0) {
                ((AnimationAction) owner.target).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY(), detector.getFocusX() - lastFocusX, detector.getFocusY() - lastFocusY);
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Seeding the focus here makes the first onScale measure its pan from where the pinch
        // began rather than from (0, 0).
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector d) {

    }
}
