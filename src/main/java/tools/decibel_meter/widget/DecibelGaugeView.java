/*
 * Draws a semicircular dial for a sound level from 0 to 120 dB: a tinted half-disc with an
 * outline, a tick every 2 dB with numbers every 20, a tapered needle and a hub at the center. The
 * current level is held in decibel, and ticks at or below it are colored with the primary color
 * while the needle points at it. setDecibel clamps the level and triggers a redraw only when it
 * changes. onDraw reads the theme colors into the color fields again on every pass.
 */
package tools.decibel_meter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

public class DecibelGaugeView extends View {

    /**
     * Full-scale value; each dB turns the needle by 180 / MAX = 1.5 degrees.
     */
    private static final float MAX = 120f;

    public int decibel;
    public int primaryColor;
    public int containerColor;
    public int tertiaryColor;
    public int onBackgroundColor;
    public final Paint arcFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcRect = new RectF();
    public final Path needlePath = new Path();

    public DecibelGaugeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        arcFillPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setStyle(Paint.Style.FILL);
        hubPaint.setStyle(Paint.Style.FILL);
        haloPaint.setStyle(Paint.Style.FILL);
    }

    @ColorInt
    public static int withAlpha(float alpha, @ColorInt int color) {
        // Multiplies the existing alpha; an alpha of 0.5 on a color whose alpha is 200 gives 100.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final float dp(float value) {
        // Converts dp to pixels by display density; at density 3.0, dp(8) is 24 px.
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        primaryColor = MaterialColors.getColor(this, R.attr.colorPrimary);
        containerColor = MaterialColors.getColor(this, R.attr.colorPrimaryContainer);
        tertiaryColor = MaterialColors.getColor(this, R.attr.colorTertiary);
        onBackgroundColor = MaterialColors.getColor(this, R.attr.colorOnBackground);
        MaterialColors.getColor(this, R.attr.colorOnSurfaceVariant);

        float width = getWidth();
        float height = getHeight();
        float cx = width / 2f;
        // The center sits low, at 82% of the height, so the upper half-circle fills the view. The
        // radius takes the smaller of 47% of the width and 78% of the height so the arc fits
        // either way; a 400×300 px view gives min(188, 234) = 188.
        float cy = height * 0.82f;
        float radius = Math.min(width * 0.47f, height * 0.78f);
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        arcFillPaint.setColor(withAlpha(0.28f, containerColor));
        // A start of 180° with a sweep of 180° covers the upper half because canvas y grows
        // downward, and useCenter true makes it a filled wedge.
        canvas.drawArc(arcRect, 180f, 180f, true, arcFillPaint);

        // The same paint is switched to stroke for the outline and then back to fill, because the
        // next draw's half-disc expects fill.
        arcFillPaint.setStyle(Paint.Style.STROKE);
        arcFillPaint.setStrokeWidth(dp(1.2f));
        arcFillPaint.setColor(withAlpha(0.18f, onBackgroundColor));
        canvas.drawArc(arcRect, 180f, 180f, false, arcFillPaint);
        arcFillPaint.setStyle(Paint.Style.FILL);

        labelPaint.setColor(withAlpha(0.78f, onBackgroundColor));
        labelPaint.setTextSize(20f * getResources().getDisplayMetrics().scaledDensity);
        // The loop runs 61 times, from 0 to 120 in steps of 2.
        for (int db = 0; db <= 120; db += 2) {
            // 0 dB maps to 180° (left), 60 dB to 270° (straight up on screen) and 120 dB to 360°
            // (right).
            double angle = Math.toRadians(180f + db * 180f / MAX);
            boolean major = db % 20 == 0;
            boolean medium = db % 10 == 0;
            // Multiples of 20 get the longest ticks, other multiples of 10 a medium one and the
            // rest a short one; all of them run inward from 2 dp inside the rim.
            float tickLength = dp(major ? 26f : medium ? 18f : 12f);
            float tickWidth = major ? dp(1.8f) : dp(1.2f);
            float outerRadius = radius - dp(2f);
            float innerRadius = outerRadius - tickLength;
            tickPaint.setStrokeWidth(tickWidth);
            // Ticks up to the current level are drawn in strong primary and the rest in faint
            // foreground, so the dial reads like a filling bar.
            tickPaint.setColor(withAlpha(db <= decibel ? 0.88f : 0.38f, db <= decibel ? primaryColor : onBackgroundColor));
            canvas.drawLine(
                    cx + (float) Math.cos(angle) * outerRadius,
                    cy + (float) Math.sin(angle) * outerRadius,
                    cx + (float) Math.cos(angle) * innerRadius,
                    cy + (float) Math.sin(angle) * innerRadius,
                    tickPaint);
            if (major) {
                float labelRadius = radius - dp(62f);
                canvas.drawText(String.valueOf(db), cx + (float) Math.cos(angle) * labelRadius,
                        cy + (float) Math.sin(angle) * labelRadius + dp(7f), labelPaint);
            }
        }

        double angle = Math.toRadians(180f + decibel * 180f / MAX);
        // The needle is a triangle whose tip lies 82 dp inside the rim and whose base sits 25 dp
        // from the center, inside the area the hub covers.
        float needleLength = radius - dp(82f);
        float needleTail = dp(25f);
        float needleHalfWidth = dp(8f);
        float tipX = cx + (float) Math.cos(angle) * needleLength;
        float tipY = cy + (float) Math.sin(angle) * needleLength;
        float tailX = cx + (float) Math.cos(angle) * needleTail;
        float tailY = cy + (float) Math.sin(angle) * needleTail;
        // Unit vector perpendicular to the needle; adding and subtracting 8 dp of it gives the two
        // base corners, 16 dp apart.
        float nx = (float) Math.cos(angle + Math.PI / 2f);
        float ny = (float) Math.sin(angle + Math.PI / 2f);
        needlePath.reset();
        needlePath.moveTo(tipX, tipY);
        needlePath.lineTo(tailX + nx * needleHalfWidth, tailY + ny * needleHalfWidth);
        needlePath.lineTo(tailX - nx * needleHalfWidth, tailY - ny * needleHalfWidth);
        needlePath.close();
        // The gradient runs from the center toward the tip, and it is removed after drawing so the
        // paint keeps no shader between draws.
        needlePaint.setShader(new LinearGradient(cx, cy, tipX, tipY,
                primaryColor, tertiaryColor, Shader.TileMode.CLAMP));
        canvas.drawPath(needlePath, needlePaint);
        needlePaint.setShader(null);
        haloPaint.setColor(withAlpha(0.22f, primaryColor));
        // The halo, hub and inner dot are drawn after the needle, so they lie on top of its base.
        canvas.drawCircle(cx, cy, dp(23f), haloPaint);

        hubPaint.setColor(primaryColor);
        canvas.drawCircle(cx, cy, dp(16f), hubPaint);
        hubPaint.setColor(containerColor);
        canvas.drawCircle(cx, cy, dp(6f), hubPaint);
    }

    public void setDecibel(int value) {
        // Input outside the range is clamped, so 135 becomes 120 and −5 becomes 0, and an
        // unchanged value skips the redraw.
        int safe = Math.max(0, Math.min(120, value));
        if (safe == decibel) {
            return;
        }
        decibel = safe;
        invalidate();
    }

    public int getDecibel() {
        return decibel;
    }

}
