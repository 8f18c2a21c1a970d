/*
 * Draws a rounded square turned 45 degrees whose lowest corner sharpens and whose downward drop
 * shrinks as progress rises from 0 to 1. The same progress blends the fill from the default colour
 * to the pressed colour. applyProgress turns an animator value into progress, rebuilds the path
 * from the current bounds and redraws, and onBoundsChange also rebuilds it. The path, rectangle
 * and matrix are reused on every rebuild. start does nothing, and stop only cancels stopRunnable.
 */
package widget.drawable;

import anim.ProgressAnimator;

import util.MiscUtils;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

/**
 * 勾选标记 Drawable，按进度改变形状，并在默认色与按下色之间过渡
 */

public final class CheckmarkDrawable extends TintedDrawable implements Animatable {

    public final float size;
    public final int pressedColor;
    public final int defaultColor;

    public float progress = 0;
    public boolean checked = false;
    public boolean running = false;

    public int duration = 250;

    public CheckmarkDrawable(int size, @NonNull ColorStateList checkmarkStates) {
        super(checkmarkStates);
        this.size = size;
        // Colour for the enabled and pressed states together, falling back to the default colour
        // when the list has no match.
        this.pressedColor = checkmarkStates.getColorForState(
                new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                checkmarkStates.getDefaultColor());
        this.defaultColor = checkmarkStates.getDefaultColor();
    }

    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public float startSize;
    /**
     * Subtracted from the vertical drop in updatePath, so a larger inset lifts the shape at low
     * progress.
     */
    public int bottomInset;
    public ProgressAnimator animator;
    public long startTime;
    /**
     * Keeping one stored instance lets unscheduleSelf in stop match whatever was scheduled with
     * it.
     */
    public final Runnable stopRunnable = this::stop;
    public final Matrix matrix = new Matrix();
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    // 按动画进度更新形状并重绘
    public static void applyProgress(CheckmarkDrawable drawable,
                                      float value) {
        // Progress comes from MiscUtils.scaleAndOffset of checked, startSize and the value. The
        // path is rebuilt before invalidating so that the next draw shows the new shape.
        drawable.progress = MiscUtils.scaleAndOffset(drawable.checked ? 0 : 1, drawable
                .startSize, value, drawable.startSize);
        drawable.updatePath(drawable.getBounds());
        drawable.invalidateSelf();
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        unscheduleSelf(stopRunnable);
    }

    public final void updatePath(Rect bounds) {
        final float currentProgress = this.progress;
        path.reset();
        // Uses the shorter edge so the shape stays square inside non-square bounds.
        float side = Math.min(bounds.width(), bounds.height());
        side = MiscUtils.scaleAndOffset(side, size, currentProgress, size);
        float halfSide = side / 2f;
        // At progress 0 every radius is half the side, giving a circle pushed down by its full
        // offset. At progress 1 the last corner is sharp and the offset is 0. For example, 0.25
        // gives a last radius of 0.75 × halfSide.
        float posThreshold = 1 - currentProgress;
        float lastRadius;

        // 最后一个角的圆角随进度缩小
        float[] radii = new float[]{
                halfSide, halfSide,
                halfSide, halfSide,
                halfSide, halfSide,
                lastRadius = halfSide * posThreshold, lastRadius
        };

        RectF rect = this.bounds;
        int left = bounds.left;
        int top = bounds.top;
        rect.set(left, top, left + side, top + side);
        path.addRoundRect(rect, radii, Path.Direction.CCW);
        matrix.reset();
        // Rotating -45 degrees about the square's centre moves the last (bottom-left) corner to
        // straight below the centre, so that is the corner that becomes the point.
        matrix.postRotate(-45, bounds.left + halfSide, bounds.top + halfSide);
        // Adding half the spare width puts the centre at the horizontal middle of the bounds.
        matrix.postTranslate((bounds.width() - side) / 2f, 0);
        // With bottom 100, side 40 and inset 10, the drop is 50 at progress 0 and 25 at 0.5.
        matrix.postTranslate(0, (bounds.bottom - side - this.bottomInset) * posThreshold);
        path.transform(matrix);
    }


    @Override
    public final void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        updatePath(bounds);
    }

    @Override
    public final boolean isRunning() {
        return running;
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull Paint paint) {
        // The path stays empty until updatePath first runs, so nothing is drawn before then.
        if (!path.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            // Each channel is mixed and truncated; with default alpha 0, pressed alpha 255 and
            // progress 0.5, the alpha is 127.
            float pressedWeight = this.progress, defaultWeight = 1 - progress;
            paint.setColor(Color.argb(
                    (int) (Color.alpha(pressedColor) * pressedWeight + Color.alpha(defaultColor) * defaultWeight),
                    (int) (Color.red(pressedColor) * pressedWeight + Color.red(defaultColor) * defaultWeight),
                    (int) (Color.green(pressedColor) * pressedWeight + Color.green(defaultColor) * defaultWeight),
                    (int) (Color.blue(pressedColor) * pressedWeight + Color.blue(defaultColor) * defaultWeight)
            ));
            canvas.drawPath(path, paint);
        }
    }


}
