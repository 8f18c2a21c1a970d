/*
 * Holds one animation segment: a start and end value, the frames where it begins and ends, and up
 * to three interpolators (one overall, or separate x and y). getStartProgress and getEndProgress
 * turn the frames into fractions of the composition's frame range and cache them in startProgress
 * and endProgress, with Float.MIN_VALUE marking a value not yet computed. getEndProgress calls
 * getStartProgress first and adds to it. A keyframe with no composition spans 0 to 1, and one with
 * no interpolator counts as static.
 */
package lottie.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

public class Keyframe<T> {

    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;

    public Float endFrame;

    /**
     * Float.MIN_VALUE means not yet computed, so the first call to the matching getter fills these
     * and later calls return the stored number.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathCp1 = null;
    public PointF pathCp2 = null;

    /**
     * These float and int copies start at fixed numbers that nothing in this class changes or
     * reads.
     */
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;

    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    /**
     * Uses one interpolator for the whole value, so the x and y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a static keyframe that holds one value over the widest frame range; with no
     * composition its progress runs from 0 to 1.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Leaves endFrame null, so getEndProgress reports 1 when a composition is present.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {

        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * The gradient colors are stored through unchecked casts to T, so a mismatched T only fails
     * where the values are used as T.
     */
    public Keyframe(GradientColor startValue, GradientColor endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when none of the three interpolators is set, as for keyframes from the
     * single-value and GradientColor constructors.
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Without a composition the end is always 1; otherwise it is computed once and then served
     * from the cache.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        // Example: composition frames 0 to 60, startFrame 15, endFrame 30 gives start 0.25 and end 0.25
        // + 15/60 = 0.5.
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameDelta = endFrame - startFrame;
                // If the end frame equals the start frame, the division yields Infinity or NaN.
                float frameDuration = composition.getEndFrame() - composition.getStartFrame();
                endProgress = startProgress + (frameDelta / frameDuration);
            }
        }
        return endProgress;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        // startFrame is shadowed here by the composition's start frame, so the subtraction has to use
        // this.startFrame.
        if (startProgress == Float.MIN_VALUE) {
            float startFrame = composition.getStartFrame();
            float frameDelta = this.startFrame - startFrame;
            float frameDuration = composition.getEndFrame() - startFrame;
            // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25.
            startProgress = frameDelta / frameDuration;
        }
        return startProgress;
    }

    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
