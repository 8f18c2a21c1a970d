/*
 * Draws a circular bubble level: a gradient-filled ring, a crosshair, a centre circle and a bubble
 * knob drawn at knobPoint with its own gradient, outline and highlight. Colours come from a
 * LevelPalette, built here from Material theme attributes or replaced through setPalette. When
 * active is true, the ring, lines and knob all take the palette's active colour. onSizeChanged
 * fixes the centre and radius and rebuilds the background gradient, which depends on the view's
 * height. Code that changes knobPoint or active must call invalidate() itself, because nothing in
 * this class does.
 */
package tools.level_meter.widget;

import levelmeter.LevelPalette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public class LevelView extends View {

    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);       // 圆环
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);       // 十字线
    public final Paint centerDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Its shader is replaced on every onDraw so the knob's gradient follows the knob's current
     * position.
     */
    public final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final PointF centerPoint = new PointF();    // 圆环中心坐标
    public final PointF knobPoint = new PointF();      // 小球坐标
    public final Vibrator vibrator;
    /**
     * The display's dp-to-pixel factor; every size below is given in dp and scaled by it.
     */
    public final float density = getResources().getDisplayMetrics().density;
    /**
     * 22 dp, so 44 px at density 2.
     */
    public final float knobRadius = 22 * density;
    /**
     * Set in onSizeChanged and 0 before the first layout. For example, with w=400, h=600 and
     * density 2: 400/2 - 44/2 - 32 = 146 px.
     */
    public float radius;

    public final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);   // 渐变
    public LevelPalette palette;
    /**
     * Inset from the view edges for the ring and for the ends of the crosshair lines.
     */
    public final float padding = 16 * density;
    /**
     * Switches the ring, the lines and both knob gradient stops to palette.activeColor.
     */
    public boolean active;

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // Five theme colours are resolved against this view's theme and passed to LevelPalette in
        // this order; colorPrimary is used both for the third and the fifth argument.
        int colorOn = MaterialColors.getColor(this, R.attr.colorPrimaryContainer);
        int colorOnStart = MaterialColors.getColor(this, R.attr.colorSecondaryContainer);
        int colorOnEnd = MaterialColors.getColor(this, R.attr.colorPrimary);
        int colorOff = MaterialColors.getColor(this, R.attr.colorTertiary);
        int colorOutline = MaterialColors.getColor(this, R.attr.colorPrimary);
        palette = new LevelPalette(colorOn, colorOnStart, colorOnEnd, colorOff, colorOutline);

        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(5 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        centerDotPaint.setStyle(Paint.Style.STROKE);
        centerDotPaint.setStrokeWidth(2 * density);

        knobOutlinePaint.setStyle(Paint.Style.STROKE);
        // A translucent white rim drawn over the knob's fill.
        knobOutlinePaint.setColor(0xB3FFFFFF);
        knobOutlinePaint.setStrokeWidth(2 * density);
        knobHighlightPaint.setStyle(Paint.Style.FILL);
        // A faint white fill for the glossy spot on the bubble.
        knobHighlightPaint.setColor(0x40FFFFFF);

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerPoint.set(w / 2f, h / 2f);
        float minSide = Math.min(w, h);
        // Half the shorter side, minus half the knob radius, minus the padding, so the value fits
        // inside a non-square view.
        radius = minSide / 2.0F - knobRadius / 2.0F - padding;
        // The background gradient spans 0..height, so it has to be rebuilt whenever the height
        // changes.
        updateGradient();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn before layout gives the view a size.
        if (getWidth() == 0 || getHeight() == 0) return;

        // When inactive, the ring and lines fall back to translucent black rather than palette
        // colours.
        int ringColor = active ? palette.activeColor : 0xB3000000;
        int linesColor = active ? palette.activeColor : 0x80000000; // 激活：palette.activeColor / 未激活：黑色半透明
        int knobColorStart = active ? palette.activeColor : palette.knobStart;   // 激活：palette.activeColor / 未激活：palette.knobStart
        int knobColorEnd = active ? palette.activeColor : palette.knobEnd;      // 激活：palette.activeColor / 未激活：palette.knobEnd


        // 圆环
        float strokeOffset = ringPaint.getStrokeWidth() / 2f + density * 1;
        // The bounds are inset by the padding plus half the stroke plus 1 dp, so the stroke stays
        // inside the padded box. At density 2 that is 32 + 5 + 2 = 39 px on each side. The bounds
        // follow the view's own width and height, so a non-square view gets an ellipse.
        RectF ring = new RectF(
                padding + strokeOffset,
                padding + strokeOffset,
                getWidth() - padding - strokeOffset,
                getHeight() - padding - strokeOffset
        );
        ringPaint.setColor(ringColor);
        linePaint.setColor(linesColor);
        centerDotPaint.setColor(linesColor);
        // The gradient runs vertically across the knob's current diameter and is clamped outside
        // it, so it has to be recreated whenever knobPoint moves.
        knobPaint.setShader(new LinearGradient(
                knobPoint.x, knobPoint.y - knobRadius,
                knobPoint.x, knobPoint.y + knobRadius,
                knobColorStart, knobColorEnd,
                Shader.TileMode.CLAMP));

        // The background fill is drawn first and the stroked ring second, so the ring sits on top
        // of the fill.
        canvas.drawOval(ring, gradientPaint);
        canvas.drawOval(ring, ringPaint);
        canvas.drawLine(
                centerPoint.x, padding,
                centerPoint.x, getHeight() - padding,
                linePaint);
        canvas.drawLine(
                padding, centerPoint.y,
                getWidth() - padding, centerPoint.y,
                linePaint);
        // Uses the same radius as the knob, so a knob at centerPoint covers this circle exactly.
        canvas.drawCircle(centerPoint.x, centerPoint.y, knobRadius, centerDotPaint);

        // 球模拟气泡的绘制
        canvas.drawCircle(knobPoint.x, knobPoint.y, knobRadius, knobPaint);
        canvas.drawCircle(knobPoint.x, knobPoint.y, knobRadius, knobOutlinePaint);
        // The highlight oval sits in the knob's upper half: ±0.6r across and from -0.65r to -0.15r
        // down. With r = 44 px it is 52.8 px wide and 22 px tall.
        RectF highlight = new RectF(
                knobPoint.x - knobRadius * 0.6f,
                knobPoint.y - knobRadius * 0.65f,
                knobPoint.x + knobRadius * 0.6f,
                knobPoint.y - knobRadius * 0.15f
        );
        canvas.drawOval(highlight, knobHighlightPaint);
    }

    /**
     * Uses the current height. A call made before layout gets height 0, and onSizeChanged rebuilds
     * the gradient once the size is known.
     */
    public final void updateGradient() {
        gradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(), palette.backgroundStart, palette.backgroundEnd, Shader.TileMode.CLAMP));
    }

    /**
     * Rebuilds the background shader and schedules a redraw, so the new colours appear on the next
     * frame.
     */
    public void setPalette(LevelPalette palette) {
        this.palette = palette;
        updateGradient();
        invalidate();
    }

}
