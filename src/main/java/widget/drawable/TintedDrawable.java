/*
 * Base for drawables tinted by a ColorStateList. setState picks the colour for the new state, and
 * draw loads it into one anti-aliased paint with the drawable alpha folded in, then calls the
 * subclass's drawShape. Colour filters go straight onto that paint, and getOpacity always returns
 * -3, which is PixelFormat.TRANSLUCENT.
 */
package widget.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 所有基于颜色的Drawable需要实现的抽象基类
 */

public abstract class TintedDrawable extends Drawable {
    @NonNull
    public final Paint paint;
    public int alpha = 255;
    @NonNull public ColorStateList colorStates;
    @ColorInt
    public int currentColor;

    public TintedDrawable(@NonNull ColorStateList colorStates) {
        this.colorStates = colorStates;
        this.currentColor = colorStates.getDefaultColor();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final boolean isStateful() {
        return colorStates.isStateful() || super.isStateful();
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        boolean changed = super.setState(stateSet);
        // States with no match fall back to the last colour. The drawable redraws only when the
        // colour changes, but it also reports true when the base state changed.
        int currentState = colorStates.getColorForState(stateSet, currentColor);
        if (currentState != this.currentColor) {
            this.currentColor = currentState;
            invalidateSelf();
        } else if (!changed) {
            return false;
        }
        return true;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Paint paint = this.paint;
        // setColor also sets the alpha, so it must come before setAlpha.
        paint.setColor(currentColor);
        int tmpColAlpha = Color.alpha(currentColor);
        // 将整体透明度叠加到当前颜色的透明度上
        paint.setAlpha((alpha + (alpha >> 7)) * tmpColAlpha >> 8);
        drawShape(canvas, paint);
    }

    public abstract void drawShape(@NonNull Canvas canvas, @NonNull Paint fillPaint);

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final int getAlpha() {
        return alpha;
    }

}
