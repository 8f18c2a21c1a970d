/*
 * Wraps a drawable in a ClipDrawable whose bounds are shrunk, on the first draw, to a band of
 * height clipHeight centered vertically on the bounds at that moment; later draws reuse that band.
 * Clipping by gravity, orientation and level is left to ClipDrawable.
 */
package app.clip;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;

public final class ClipRectDrawable extends ClipDrawable {

    public float clipHeight;

    public Rect clipBounds;  //垂直居中

    // 首次绘制时把边界改为垂直居中、高为 clipHeight 的区域
    @Override
    public final void draw(Canvas canvas) {
        // A null clipBounds marks the first draw, so clipHeight must be set before then; bounds
        // changed afterwards are not re-centered.
        if (clipBounds == null) {
            Rect bounds = getBounds();
            float top = bounds.centerY() - clipHeight / 2;
            float bottom = clipHeight / 2 + bounds.centerY();
            clipBounds = new Rect(bounds.left, (int) top, bounds.right, (int) bottom);
            // setBounds replaces the bounds, so getBounds() afterwards returns the band, not the
            // original area.
            setBounds(clipBounds);
        }
        super.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public ClipRectDrawable(Drawable drawable, int gravity, int orientation) {
        super(drawable, gravity, orientation);
    }
}
