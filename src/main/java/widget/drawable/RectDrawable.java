/*
 * Fills its entire bounds with the paint that TintedDrawable.draw has already set to the state
 * colour and the combined alpha, and keeps no state of its own.
 */
package widget.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

/**
 * 一个矩形Drawable
 */

public final class RectDrawable extends TintedDrawable {

    public RectDrawable(@NonNull ColorStateList colorStates) {
        super(colorStates);
    }

    @Override
    public final void drawShape(@NonNull Canvas canvas,
                                @NonNull Paint drawPaint) {
        canvas.drawRect(getBounds(), drawPaint);
    }
}
