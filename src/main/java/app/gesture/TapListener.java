/*
 * Handles double and single taps on a zoomable image. Mode picks the cast for target:
 * ImageZoomAttacher for 0, PhotoZoomAttacher for any other value. A double tap steps the zoom
 * through medium, max and back to min around the tap point. A confirmed single tap fires the click
 * listener and reports whether it landed on the displayed image. Beyond target and mode the class
 * keeps no state; it reads the attacher's scale limits, draw matrix and listeners on every call.
 */
package app.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.zoom.PhotoZoomAttacher;

public final class TapListener implements GestureDetector.OnDoubleTapListener {
    public final Object target;
    public final int mode;
    public TapListener(Object target, int mode){
        this.mode = mode;
        this.target = target;
    }
    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Zoom steps in a cycle. For example, with min 1, medium 2 and max 3: a scale of 1.5 goes
        // to 2, 2.5 goes to 3, and 3 or more returns to 1. The tap point is the zoom focus.
        switch(mode) {
            case 0 -> {
                ImageZoomAttacher attacher = ((ImageZoomAttacher) target);
                try {
                    float scale = attacher.getScale();
                    float x = event.getX();
                    float y = event.getY();

                    if (scale < attacher.mediumScale) {
                        attacher.setScale(attacher.mediumScale, x, y, true);
                    } else if ((scale >= attacher.mediumScale) && (scale < attacher.maxScale)) {
                        attacher.setScale(attacher.maxScale, x, y, true);
                    } else {
                        attacher.setScale(attacher.minScale, x, y, true);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                // An ArrayIndexOutOfBoundsException from the scale calls is swallowed, and the
                // double tap still counts as consumed.
                return true;
            }
            default -> {
                PhotoZoomAttacher attacher = ((PhotoZoomAttacher) target);
                try {
                    float scale = attacher.getScale();
                    float x = event.getX();
                    float y = event.getY();

                    if (scale < attacher.mediumScale) {
                        attacher.setScale(attacher.mediumScale, x, y, true);
                    } else if ((scale >= attacher.mediumScale) && (scale < attacher.maxScale)) {
                        attacher.setScale(attacher.maxScale, x, y, true);
                    } else {
                        attacher.setScale(attacher.minScale, x, y, true);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                }
                return true;
            }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // In both modes, the events inside a double tap are reported as not consumed.
        return switch(mode){
            case 0 -> false;
            default -> false;
        };
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return switch(mode){
            case 0->{
                ImageZoomAttacher attacher = ((ImageZoomAttacher) target);
                // The click listener fires on every confirmed single tap, before and regardless of
                // where the tap landed.
                View.OnClickListener clickListener = attacher.onClickListener;
                ImageView imageView = attacher.imageView;
                if (clickListener != null) {
                    clickListener.onClick(imageView);
                }
                boolean b = false;
                attacher.checkBounds();
                Matrix matrix = attacher.getDrawMatrix();
                Drawable drawable = imageView.getDrawable();
                // rectF aliases the attacher's displayRect and is overwritten with the drawable's
                // bounds mapped through the draw matrix. With no drawable it stays null and the
                // result is false.
                RectF rectF = (drawable == null) ? null : attacher.displayRect;
                if (drawable != null) {
                    rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    matrix.mapRect(rectF);
                }
                float x = event.getX();
                float y = event.getY();
                // Only this mode calls the tap callback, and it does so on every tap, inside the
                // image or not.
                TapCallback tapCallback = attacher.tapCallback;
                if (tapCallback != null) {
                    tapCallback.onTap();
                }
                // True only when the tap lies inside the mapped rectangle. For example, a
                // rectangle from (-300, 0) to (1700, 1600) contains a tap at (500, 400).
                if (rectF != null) {
                    if (rectF.contains(x, y)) {
                        rectF.width();
                        rectF.height();
                        b = true;
                    }
                }
                yield b;
            }
            default->{
                // Same steps as mode 0, but without a tap callback.
                PhotoZoomAttacher attacher = ((PhotoZoomAttacher) target);
                if (attacher.onClickListener != null) {
                    attacher.onClickListener.onClick(attacher.imageView);
                }
                boolean b = false;
                attacher.checkBounds();
                Matrix matrix = attacher.getDrawMatrix();
                Drawable drawable = attacher.imageView.getDrawable();
                RectF rectF = (drawable == null) ? null : attacher.displayRect;
                if (drawable != null) {
                    rectF.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    matrix.mapRect(rectF);
                }
                float x = event.getX();
                float y = event.getY();

                if (rectF != null) {
                    if (rectF.contains(x, y)) {
                        rectF.width();
                        rectF.height();
                        b = true;
                    }
                }
                yield b;
            }
        };
    }
}
