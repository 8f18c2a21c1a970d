/*
 * Draws the camera overlay on every invalidate. The layers are a top-to-bottom shade gradient, a
 * dashed horizontal reference line at one third of the height, an arrow rotated by angleDegrees, a
 * status dot and a centered instruction message. setAngle and setCameraReady are the only writers
 * of the draw state, and both request a redraw.
 */
package tools.picture_hanging.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.ralroto.toolboxlib.R;

import kotlin.math.MathKt;

import util.MathUtils;

@StabilityInferred(parameters = 0)
public final class PictureHangingGuideView extends View {
	public final Path arrowPath;
	public final Paint arrowPaint;
	public float angleDegrees;
	public boolean cameraReady;
	public final Paint dotPaint;
	public final Paint linePaint;
	public final Paint shadePaint;
	public final Paint textPaint;

	public PictureHangingGuideView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet, 0);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(-1);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		// Shadow blur is 8dp with a 2dp downward offset.
		paint.setShadowLayer(dp(8.0f), 0.0f, dp(2.0f), -1728053248);
		this.textPaint = paint;
		Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint2.setColor(-7212961);
		paint2.setStrokeWidth(dp(3.0f));
		paint2.setStyle(Paint.Style.STROKE);
		paint2.setStrokeCap(Paint.Cap.BUTT);
		// Dashes are 34dp long with 28dp gaps.
		paint2.setPathEffect(new DashPathEffect(new float[]{dp(34.0f), dp(28.0f)}, 0.0f));
		this.linePaint = paint2;
		Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint3.setColor(-50384);
		paint3.setStrokeWidth(dp(4.0f));
		paint3.setStyle(Paint.Style.STROKE);
		paint3.setStrokeCap(Paint.Cap.SQUARE);
		paint3.setStrokeJoin(Paint.Join.MITER);
		this.arrowPaint = paint3;
		this.shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.arrowPath = new Path();
	}

	/**
	 * Converts density-independent units to pixels; for example 3 at density 2.0 gives 6.
	 */
	public final float dp(float value) {
		return value * getResources().getDisplayMetrics().density;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The gradient is rebuilt on every draw so it tracks the current height; the shader is
		// cleared afterwards so the paint holds no stale one.
		this.shadePaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, getHeight(), new int[]{1996488704, 134217728, 570425344}, new float[]{0.0f, 0.42f, 1.0f}, Shader.TileMode.CLAMP));
		canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.shadePaint);
		this.shadePaint.setShader(null);
		float lineY = getHeight() * 0.33f;
		canvas.drawLine(getWidth() * 0.11f, lineY, getWidth() * 0.9f, lineY, this.linePaint);
		float pivotX = getWidth() * 0.6f;
		float pivotY = getHeight() * 0.33f;
		float arrowLength = getWidth() * 0.6f;
		float hookLength = getHeight() * 0.31f;
		double radians = Math.toRadians(this.angleDegrees);
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		float dx = arrowLength * cos;
		float dy = arrowLength * sin;
		// The shaft runs through the pivot, 72% of its length behind and 28% ahead to the tip. The
		// hook turns 90 degrees from the tip. At 0 degrees the shaft spans 16.8% to 76.8% of the
		// width and the hook drops 31% of the height straight down.
		float tipY = (0.28f * dy) + pivotY;
		float tipX = pivotX + (0.28f * dx);
		this.arrowPath.reset();
		this.arrowPath.moveTo(pivotX - (0.72f * dx), pivotY - (0.72f * dy));
		this.arrowPath.lineTo(tipX, tipY);
		this.arrowPath.lineTo(tipX + (hookLength * (-sin)), tipY + (cos * hookLength));
		canvas.drawPath(this.arrowPath, this.arrowPaint);
		int dotColor = -13312;
		// Three dot colors: one when the camera is not ready, one when ready and within 1 degree
		// of level, and the default otherwise.
		if (!this.cameraReady) {
			dotColor = -1710619;
		} else if (Math.abs(this.angleDegrees) <= 1.0f) {
			dotColor = -13577896;
		}
		this.dotPaint.setColor(dotColor);
		canvas.drawCircle(getWidth() - dp(34.0f), dp(54.0f), dp(7.0f), this.dotPaint);
		// Text is 10.5% of the width, clamped to 42–74dp.
		this.textPaint.setTextSize(MathUtils.clampFloat(getWidth() * 0.105f, dp(42.0f), dp(74.0f)));
		float tilt = -this.angleDegrees;
		// The sign is inverted: an angle of -3.4 gives a tilt of 3.4 and the turn-right text with
		// 3, while within ±1 the level-ready text shows.
		String message = !this.cameraReady ? getContext().getString(R.string.picture_hanging_camera_starting) : Math.abs(tilt) <= 1.0f ? getContext().getString(R.string.picture_hanging_level_ready) : tilt > 0.0f ? getContext().getString(R.string.picture_hanging_turn_right, Integer.valueOf(MathKt.roundToInt(Math.abs(tilt)))) : getContext().getString(R.string.picture_hanging_turn_left, Integer.valueOf(MathKt.roundToInt(Math.abs(tilt))));
		canvas.drawText(message, getWidth() / 2.0f, getHeight() * 0.2f, this.textPaint);
	}

	public final void setAngle(float degrees) {
		// Clamped again to ±45 so direct callers cannot push the arrow past that range.
		this.angleDegrees = MathUtils.clampFloat(degrees, -45.0f, 45.0f);
		invalidate();
	}

	public final void setCameraReady(boolean ready) {
		this.cameraReady = ready;
		invalidate();
	}
}
