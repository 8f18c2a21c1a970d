/*
 * Draws a filled circle of diameter size at the centre of its bounds, in the colour chosen by
 * TintedDrawable, and reports size as both intrinsic dimensions. Nothing is drawn while paused is
 * set. stop clears paused and running, cancels stopRunnable and redraws, so the circle shows
 * again.
 */
package widget.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * 圆形的Drawable
 */

public final class CircleDrawable extends TintedDrawable implements Animatable {

    public final int size;
    public boolean paused, running;
    public final Runnable stopRunnable = this::stop;
    /** Run 100 ms after a press: the circle opens into the value marker, so it stops drawing (TaskRunnable kind 18). */
    public final Runnable pendingRunnable = new app.dialog3.TaskRunnable(this, 18);

    public CircleDrawable(int size, @NonNull ColorStateList colorStates) {
        super(colorStates);
        this.size = size;
    }

    @Override
    public final int getIntrinsicWidth() {
        return size;
    }

    @Override
    public final int getIntrinsicHeight() {
        return size;
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas, @NonNull Paint fillPaint) {
        if (!paused) {
            Rect bounds = getBounds();
            // size / 2 is integer division, so a size of 25 gives radius 12. The radius ignores
            // the bounds, so small bounds do not shrink the circle.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), this.size / 2, fillPaint);
        }
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        paused = false;
        running = false;
        unscheduleSelf(stopRunnable);
        invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }
}
