package tools.level_meter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A tube level along one axis: the bubble sits in the middle at 0° and reaches the end of the
 * tube at ±45° (further tilts keep it at the end).
 */
public class LevelCapsuleView extends View {
    private final Paint tubePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tube = new RectF();
    private boolean horizontal = true;
    private float angleDegree;

    public LevelCapsuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tubePaint.setStyle(Paint.Style.STROKE);
        tubePaint.setStrokeWidth(2 * density);
        tubePaint.setColor(0xB3000000);
        bubblePaint.setColor(0xFF4CAF50);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        invalidate();
    }

    /** The tube in the palette's shadow colour, the bubble in its mid colour. */
    public void setPalette(palette.DialPalette palette) {
        tubePaint.setColor(palette.getShadow());
        bubblePaint.setColor(palette.getMid());
        invalidate();
    }

    public void setAngleDegree(float angleDegree) {
        this.angleDegree = angleDegree;
        invalidate();
    }

    /** The bubble's offset from the tube's middle, in pixels along the tube. */
    public float getBubbleOffset() {
        float length = horizontal ? getWidth() : getHeight();
        float thickness = horizontal ? getHeight() : getWidth();
        float travel = Math.max(0f, length / 2f - thickness / 2f);
        float ratio = Math.max(-1f, Math.min(1f, angleDegree / 45f));
        return ratio * travel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = tubePaint.getStrokeWidth() / 2f;
        tube.set(half, half, getWidth() - half, getHeight() - half);
        float corner = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(tube, corner, corner, tubePaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (horizontal) {
            cx += getBubbleOffset();
        } else {
            cy += getBubbleOffset();
        }
        canvas.drawCircle(cx, cy, corner * 0.7f, bubblePaint);
    }
}
