package tools.led.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * LED board: draws one line of text, vertically centred, and scrolls it from right to left by
 * textSpeed pixels a frame. Once the text has left on the left edge it comes in again from the
 * right edge.
 */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String content = "";
    private int textSpeed = 12;
    private float offsetX = Float.NaN;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(120);
    }

    public void setContent(String content) {
        this.content = content;
        offsetX = Float.NaN;
        invalidate();
    }

    public String getContent() {
        return content;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setTextSpeed(int speed) {
        textSpeed = speed;
    }

    public int getTextSpeed() {
        return textSpeed;
    }

    /** Left edge of the text, in pixels from the view's left edge. */
    public float getOffsetX() {
        return offsetX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = paint.measureText(content);
        if (Float.isNaN(offsetX)) {
            offsetX = getWidth();
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(content, offsetX, baseline, paint);
        offsetX -= textSpeed;
        if (offsetX < -textWidth) {
            offsetX = getWidth();
        }
        postInvalidateOnAnimation();
    }
}
