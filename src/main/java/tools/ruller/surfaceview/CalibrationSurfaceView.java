/** The ruler calibration surface (activity_calibration). */
package tools.ruller.surfaceview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Timer;

import cn.ralroto.toolboxlib.R;
import config.RulerConfig;
import ruler.CalibrationDialogListener;
import ruler.ZoomStepTask;
import tools.ruller.activity.CalibrationActivity;

/**
 * Shows a measure frame whose width the user drags until it covers a known length (30 mm, a
 * credit card's 54 mm or one inch, picked by calibrationMode); a long press offers to save that
 * calibration or reset it to the screen's own density. Three guide lines slide in when it opens.
 */
public class CalibrationSurfaceView extends android.view.SurfaceView {
    /** 0 = 30 mm, 1 = credit card (54 mm), 2 = one inch. */
    public int calibrationMode = 1;
    public final MeasureFrame measureFrame = new MeasureFrame();
    public float firstLineOffset;
    public float secondLineOffset;
    public float thirdLineOffset;
    /** Where the guide lines rest once their slide-in ends. */
    public float restingOffset;
    public int stepCount;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    /** The rectangle the user matches to the reference object. */
    public final class MeasureFrame {
        public float width;
        public float height;

        public void resize(float width, float height) {
            this.width = width;
            this.height = height;
            invalidate();
        }
    }

    public CalibrationSurfaceView(Context context) {
        this(context, null);
    }

    public CalibrationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        if (context instanceof CalibrationActivity) {
            ((CalibrationActivity) context).surfaceView = this;
        }
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(R.string.ruller_calibration)
                        .setPositiveButton(R.string.ruller_save_calibration, new CalibrationDialogListener(CalibrationSurfaceView.this, 0))
                        .setNeutralButton(R.string.ruller_reset_calibration, new CalibrationDialogListener(CalibrationSurfaceView.this, 1))
                        .setNegativeButton(R.string.ruller_cancel, null)
                        .show();
            }
        });
    }

    /** Pixels per millimetre: the saved calibration, else the screen's own density. */
    public float getSize1mm() {
        return RulerConfig.INSTANCE.pxPerMm > 0 ? RulerConfig.INSTANCE.pxPerMm : getSize1px();
    }

    /** Pixels per millimetre by the screen's reported density. */
    public float getSize1px() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, metrics());
    }

    /** Pixels per 1/32 inch: the saved calibration, else the screen's own density. */
    public float getSize1_32inch() {
        return RulerConfig.INSTANCE.pxPerThirtySecondInch > 0 ? RulerConfig.INSTANCE.pxPerThirtySecondInch
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 0.03125f, metrics());
    }

    public float getScreenH() {
        return metrics().heightPixels;
    }

    /** The reference length in millimetres of calibrationMode. */
    public float referenceMm() {
        return calibrationMode == 0 ? 30f : calibrationMode == 1 ? 54f : 25.4f;
    }

    private DisplayMetrics metrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each guide line slides 20 px into place (10 steps of 2 px).
        restingOffset = 0f;
        firstLineOffset = secondLineOffset = thirdLineOffset = -20f;
        for (int mode = 0; mode < 3; mode++) {
            Timer timer = new Timer();
            timer.schedule(new ZoomStepTask(this, timer, mode), 0L, 30L);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (measureFrame.width == 0f) {
            measureFrame.resize(getSize1mm() * referenceMm(), getScreenH() / 1.5f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        float top = (getHeight() - measureFrame.height) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x332196F3);
        canvas.drawRect(0f, top, measureFrame.width, top + measureFrame.height, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getSize1px() / 2f);
        paint.setColor(0xFF2196F3);
        canvas.drawRect(0f, top, measureFrame.width, top + measureFrame.height, paint);
        paint.setColor(Color.DKGRAY);
        float[] offsets = {firstLineOffset, secondLineOffset, thirdLineOffset};
        for (int i = 0; i < 3; i++) {
            float y = top + measureFrame.height * (i + 1) / 4f;
            canvas.drawLine(offsets[i], y, measureFrame.width + offsets[i], y, paint);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            measureFrame.resize(Math.max(event.getX(), 1f), measureFrame.height);
        }
        return true;
    }
}
