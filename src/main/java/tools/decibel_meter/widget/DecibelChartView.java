/*
 * Draws a line chart of decibel readings on a fixed 0–120 dB scale, with grid lines, axis labels
 * and an mm:ss clock. Readings come from the public samples array, and only the first sampleCount
 * entries are plotted, one per horizontal step across the plot. onDraw lays out plotRect first,
 * and every vertical position then goes through getValueY, which depends on that rectangle.
 * setElapsedMillis updates the clock text and asks for a redraw.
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

public class DecibelChartView extends View {

    /**
     * Capacity of samples and the number of horizontal slots on the plot; when fewer readings are
     * held, the line covers only part of the width.
     */
    private static final int MAX_SAMPLES = 150;
    /**
     * Top of the vertical scale in dB; readings above it are drawn on the top edge.
     */
    private static final float Y_MAX = 120f;
    /**
     * Span of the time-axis labels, which are drawn every 5 seconds at 0, 5, 10 and 15.
     */
    private static final int X_MAX_SECONDS = 15;

    public final float[] samples = new float[MAX_SAMPLES];
    public int sampleCount;
    public long elapsedMillis;

    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();
    public final Path fillPath = new Path();
    public final RectF plotRect = new RectF();

    public DecibelChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStrokeWidth(dp(0.8f));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(dp(3f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size uses scaledDensity so the labels follow the user's font scale, while strokes
        // use plain density through dp.
        textPaint.setTextSize(13f * getResources().getDisplayMetrics().scaledDensity);
    }

    @ColorInt
    public static int withAlpha(float alpha, @ColorInt int color) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Converts dp to pixels by display density; at density 2.0, dp(8) is 16 px.
     */
    public final float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Theme colors are looked up on every draw, so a theme change shows on the next redraw.
        int primary = MaterialColors.getColor(this, R.attr.colorPrimary);
        int container = MaterialColors.getColor(this, R.attr.colorPrimaryContainer);
        int onBackground = MaterialColors.getColor(this, R.attr.colorOnBackground);
        int variant = MaterialColors.getColor(this, R.attr.colorOnSurfaceVariant);

        // The 34 dp left margin holds the dB labels, which are centered 16 dp left of the plot,
        // and the 32 dp bottom margin holds the seconds labels, which sit 22 dp below it.
        float left = dp(34f);
        float top = dp(8f);
        float right = getWidth() - dp(8f);
        float bottom = getHeight() - dp(32f);
        // plotRect must be set before any getValueY call, because that method reads its bottom and
        // height.
        plotRect.set(left, top, right, bottom);

        backgroundPaint.setColor(withAlpha(0.32f, container));
        canvas.drawRoundRect(plotRect, dp(2f), dp(2f), backgroundPaint);
        gridPaint.setColor(withAlpha(0.22f, variant));
        textPaint.setColor(withAlpha(0.52f, onBackground));
        for (int db = 0; db <= 120; db += 20) {
            float y = getValueY(db);
            canvas.drawLine(plotRect.left, y, plotRect.right, y, gridPaint);
            canvas.drawText(String.valueOf(db), plotRect.left - dp(16f), y + dp(4f), textPaint);
        }
        for (int sec = 0; sec <= X_MAX_SECONDS; sec += 5) {
            // Each seconds label sits at its fraction of the width, so 5 s of 15 lands one third
            // of the way across.
            float x = plotRect.left + plotRect.width() * sec / X_MAX_SECONDS;
            canvas.drawText(String.valueOf(sec), x, plotRect.bottom + dp(22f), textPaint);
        }
        // The unit and clock texts change the alignment, and it is set back to CENTER after them
        // because the next draw's axis labels assume centered text.
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(withAlpha(0.78f, variant));
        canvas.drawText("dB", plotRect.left + dp(8f), plotRect.top + dp(24f), textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Whole seconds are split into minutes and seconds; 75,500 ms gives 75 s and the text
        // 01:15.
        long seconds = elapsedMillis / 1000;
        String time = String.format("%02d:%02d", seconds / 60, seconds % 60);
        canvas.drawText(time, plotRect.right - dp(8f), plotRect.top + dp(24f), textPaint);
        canvas.drawText("sec", plotRect.right - dp(8f), plotRect.bottom - dp(12f), textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // With no samples the frame, grid and labels are still drawn, but no line or fill.
        if (sampleCount == 0) {
            return;
        }
        // Both paths are reused fields, so they are cleared before being rebuilt.
        linePath.reset();
        fillPath.reset();
        // Dividing by MAX_SAMPLES − 1 puts sample 0 on the left edge and sample 149 on the right;
        // a plot 298 px wide gives 2 px per sample.
        float step = plotRect.width() / (MAX_SAMPLES - 1f);
        for (int i = 0; i < sampleCount; i++) {
            float x = plotRect.left + i * step;
            float y = getValueY(samples[i]);
            if (i == 0) {
                linePath.moveTo(x, y);
                // The fill starts on the baseline under the first sample and rises to it, so the
                // closed shape reaches down to the bottom edge.
                fillPath.moveTo(x, plotRect.bottom);
                fillPath.lineTo(x, y);
            } else {
                linePath.lineTo(x, y);
                fillPath.lineTo(x, y);
            }
        }
        // Dropping back to the baseline under the last sample before closing turns the traced line
        // into a filled area.
        fillPath.lineTo(plotRect.left + step * (sampleCount - 1), plotRect.bottom);
        fillPath.close();
        // The gradient runs vertically, from a stronger primary at the top to a faint container
        // tint at the bottom, and it is removed after drawing so the paint keeps no shader between
        // draws.
        fillPaint.setShader(new LinearGradient(0, plotRect.top, 0, plotRect.bottom,
                withAlpha(0.42f, primary), withAlpha(0.08f, container), Shader.TileMode.CLAMP));
        canvas.drawPath(fillPath, fillPaint);
        fillPaint.setShader(null);
        linePaint.setColor(primary);
        canvas.drawPath(linePath, linePaint);
    }

    private float getValueY(float value) {
        // Clamps to 0..Y_MAX and maps linearly with 0 at the bottom; on a 200 px plot, 60 dB sits
        // 100 px above the bottom, 150 dB sits on the top edge and negative values sit on the
        // bottom.
        return plotRect.bottom - (plotRect.height() * Math.max(0f, Math.min(Y_MAX, value)) / Y_MAX);
    }

    public void setElapsedMillis(long millis) {
        // A negative time shows as 00:00, and invalidate schedules a redraw with the new clock.
        elapsedMillis = Math.max(0L, millis);
        invalidate();
    }

}
