/*
 * Draws a looping field of translucent circles and rotated rounded squares to load the GPU, with
 * shape counts picked from a level of 1 to 8. Callers drive it through setLevelAndActive. While
 * active, each onDraw draws the shapes and a watermark badge, advances phase and asks for the next
 * frame, so it redraws every frame. At level 8 the time spent in onDraw is measured and countScale
 * is adjusted to fit the display's frame budget. When inactive it draws one muted rounded panel.
 */
package tools.battery_drain;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;

import util.MathUtils;

@StabilityInferred(parameters = 0)
public final class BatteryDrainGpuView extends View {
    public final int colorPrimary;
    public final int colorSecondary;
    public final int colorTertiary;
    public final RectF rect = new RectF();
    public final Paint fillPaint;
    public final Paint textPaint;
    /**
     * Kept in 1..8 by setLevelAndActive.
     */
    public int level = 4;
    public boolean active;
    /**
     * Grows by one per active frame and moves every shape's angle and rotation.
     */
    public float phase;
    /**
     * Multiplier on both shape counts, kept in 0.35..3.0. Only the level-8 adaptive step changes
     * it, and deactivating resets it to 1 so the next run starts from base counts.
     */
    public float countScale = 1.0f;

    public BatteryDrainGpuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.textPaint = paint2;
        this.colorPrimary = MaterialColors.getColor(this, R.attr.colorPrimary);
        this.colorSecondary = MaterialColors.getColor(this, R.attr.colorSecondary);
        this.colorTertiary = MaterialColors.getColor(this, R.attr.colorTertiary);
    }

    public final void setLevelAndActive(int level, boolean active) {
        int clamped = MathUtils.clampInt(level, 1, 8);
        this.level = clamped;
        if (!active) {
            this.countScale = 1.0f;
        }
        // A repeated active call still schedules a frame so a new level shows at once. A repeated
        // inactive call does nothing.
        if (this.active == active) {
            if (active) {
                postInvalidateOnAnimation();
                return;
            }
            return;
        }
        this.active = active;
        if (active) {
            postInvalidateOnAnimation();
        } else {
            // A single redraw swaps in the placeholder. The inactive branch of onDraw posts no
            // further frames, which stops the loop.
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.active && getWidth() > 0 && getHeight() > 0) {
            long startNanos = System.nanoTime();
            canvas.drawColor(0);
            int[] colors = {this.colorPrimary, this.colorSecondary, this.colorTertiary};
            // For example, a 1080x1920 view gives 1080 / 3.2 = 337.5.
            float baseSize = ((float) Math.min(getWidth(), getHeight())) / 3.2f;
            boolean adaptive = this.level >= 8;
            int level = this.level;
            // Levels 1..6 map to 160, 320, 560, 920, 1500 and 2400 circles, and levels 7 and 8
            // both map to 3400. The count is then scaled and clamped to 120..8000. For example,
            // level 8 at countScale 1.18 gives 4012.
            int circleCount = MathUtils.clampInt((int) (((float) (level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? level != 6 ? 3400 : 2400 : 1500 : 920 : 560 : 320 : 160)) * this.countScale), 120, 8000);
            // Same mapping for squares, 36 up to 820, clamped to 24..2200.
            int rectCount = MathUtils.clampInt((int) (((float) (level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? level != 6 ? 820 : 560 : 360 : 220 : 128 : 72 : 36)) * this.countScale), 24, 2200);
            for (int index = 0; index < circleCount; index++) {
                float angle = 0.37f * ((float) index) + (this.phase * 0.064f);
                // Centers stay between 4% and 96% of the width and between 8% and 92% of the
                // height.
                float xFraction = (0.46f * ((float) Math.sin(0.73f * angle + (float) Math.cos(((float) index) * 0.13f)))) + 0.5f;
                float centerX = ((float) getWidth()) * xFraction;
                float yFraction = (0.42f * ((float) Math.sin(angle * 1.17f))) + 0.5f;
                float centerY = ((float) getHeight()) * yFraction;
                // The base radius cycles from 0.1 to 0.5 of baseSize every nine circles. The sine
                // term then varies it between 0.4 and 1.0 of that, with a floor of 8 px.
                float maxRadius = baseSize * ((0.05f * ((float) (index % 9))) + 0.1f);
                float radius = maxRadius * ((0.3f * ((float) Math.sin(angle))) + 0.7f);
                // Colors rotate through the three theme colors, and alpha cycles from 24 to 97.
                this.fillPaint.setColor(ColorUtils.setAlphaComponent(colors[index % 3], (index % 74) + 24));
                float clampedRadius = Math.max(radius, 8.0f);
                canvas.drawCircle(centerX, centerY, clampedRadius, this.fillPaint);
            }
            for (int index = 0; index < rectCount; index++) {
                float phaseOffset = this.phase * 0.087f;
                float angle = phaseOffset + (0.51f * ((float) index));
                float xFraction = 0.5f + (0.48f * ((float) Math.cos(0.91f * angle)));
                float centerX = ((float) getWidth()) * xFraction;
                float yFraction = 0.5f + (0.43f * ((float) Math.sin(angle * 1.31f)));
                float centerY = ((float) getHeight()) * yFraction;
                float sizeStep = ((float) (index % 11)) * 5.5f;
                // Half-sizes step from 12 to 67 px in 5.5 px steps.
                float halfSize = 12.0f + sizeStep;
                this.rect.set(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize);
                this.fillPaint.setColor(ColorUtils.setAlphaComponent(colors[(index + 1) % 3], (index % 60) + 18));
                // Each square gets its own rotation about its center. Without the save and
                // restore, rotations would build up across squares.
                canvas.save();
                canvas.rotate(((((float) index) * 17.0f) + (this.phase * 2.8f)) % 360.0f, centerX, centerY);
                canvas.drawRoundRect(this.rect, 10.0f, 10.0f, this.fillPaint);
                canvas.restore();
            }
            if (getWidth() > 0 && getHeight() > 0) {
                // A pill anchored bottom-right with a 10 dp margin and 14 dp by 7 dp padding,
                // drawn over the shapes every frame.
                String string = getContext().getString(cn.ralroto.toolboxlib.R.string.battery_drain_watermark_app_name);
                float density = getResources().getDisplayMetrics().density;
                float textSize = density * 13.0f;
                float margin = density * 10.0f;
                this.textPaint.setTextSize(textSize);
                float badgeWidth = this.textPaint.measureText(string) + (density * 14.0f * 2.0f);
                float badgeHeight = textSize + (density * 7.0f * 2.0f);
                float left = (((float) getWidth()) - margin) - badgeWidth;
                float top = (((float) getHeight()) - margin) - badgeHeight;
                this.rect.set(left, top, left + badgeWidth, top + badgeHeight);
                this.fillPaint.setColor(ColorUtils.setAlphaComponent(-16777216, 64));
                canvas.drawRoundRect(this.rect, badgeHeight / 2.0f, badgeHeight / 2.0f, this.fillPaint);
                this.textPaint.setColor(ColorUtils.setAlphaComponent(-1, 176));
                // Subtracting the mean of ascent (negative) and descent puts the text's visual
                // middle on the pill's center.
                float baseline = this.rect.centerY() - ((this.textPaint.descent() + this.textPaint.ascent()) / 2.0f);
                canvas.drawText(string, this.rect.centerX(), baseline, this.textPaint);
            }
            this.phase += 1.0f;
            // At the highest level, scale the shape count to fit the frame time budget
            if (adaptive) {
                long elapsedNanos = System.nanoTime() - startNanos;
                if (elapsedNanos > 0) {
                    Display display = getDisplay();
                    float refreshRate = 60.0f;
                    if (display != null) {
                        float displayRate = display.getRefreshRate();
                        if (displayRate > 1.0f) {
                            refreshRate = displayRate;
                        }
                    }
                    // The budget is 90% of one frame period. At 60 Hz that is 15,000,000 ns, and
                    // 60 Hz is used when no display or rate is available.
                    long frameBudget = (long) (((float) 1000000000) / refreshRate * 0.9f);
                    float scale;
                    // Under 72% of the budget (10.8 ms at 60 Hz) grows the counts by 18%, and
                    // under 90% grows them by 8%. Over 116% shrinks them by 24%, over 100% shrinks
                    // them by 10%, and anything between is left unchanged.
                    if (((float) elapsedNanos) < ((float) frameBudget) * 0.72f) {
                        scale = this.countScale * 1.18f;
                    } else if (((float) elapsedNanos) < ((float) frameBudget) * 0.9f) {
                        scale = this.countScale * 1.08f;
                    } else {
                        scale = this.countScale;
                        if (((float) elapsedNanos) > ((float) frameBudget) * 1.16f) {
                            scale *= 0.76f;
                        } else if (elapsedNanos > frameBudget) {
                            scale *= 0.9f;
                        }
                    }
                    this.countScale = MathUtils.clampFloat(scale, 0.35f, 3.0f);
                }
            }
            // Requesting the next frame from inside onDraw keeps the animation running for as long
            // as active stays true.
            postInvalidateOnAnimation();
            return;
        }
        // Inactive or zero-size state: one translucent surface-variant panel with 32 px corners.
        this.fillPaint.setColor(ColorUtils.setAlphaComponent(MaterialColors.getColor(this, R.attr.colorSurfaceVariant), 96));
        canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), 32.0f, 32.0f, this.fillPaint);
    }
}
