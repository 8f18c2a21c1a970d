package tools.ruller.surfaceview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.dispatch3.ActionHandler;
import config.RulerConfig;
import ruler.RulerSlider;
import ruler.ZoomAnimator;
import tools.ruller.activity.CalibrationActivity;

/**
 * The ruler: millimetre (or 1/32 inch) ticks along the top edge, read from the zero side the
 * direction names, and a slider whose reading is shown by its knob. A tap on the round button in
 * the lower corner slides in the panel (zoomAnimator): cm, inch, zero at left, zero at right,
 * calibration.
 */
public class MainSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    public static final String[] PANEL_ITEMS = {"cm", "inch", "ruler_direction_left", "ruler_direction_right", "calibration"};

    public final ZoomAnimator zoomAnimator = new ZoomAnimator();
    public RulerSlider slider;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean surfaceReady;
    public final Runnable redrawLoop = new Runnable() {
        @Override
        public void run() {
            redraw();
            if (surfaceReady) {
                postDelayed(this, 16L);
            }
        }
    };

    public MainSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        zoomAnimator.context = context;
        zoomAnimator.surfaceView = this;
        RulerConfig config = RulerConfig.INSTANCE;
        if (config.pxPerMm == 0f) {
            config.pxPerMm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, getResources().getDisplayMetrics());
            config.pxPerThirtySecondInch = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 0.03125f, getResources().getDisplayMetrics());
        }
        getHolder().addCallback(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RulerConfig config = RulerConfig.INSTANCE;
        config.length = w;
        config.height = h;
        config.baseLength = w;
        slider = new RulerSlider((Activity) getContext(), w / 2f, h / 2f);
    }

    public float buttonRadius() {
        return RulerConfig.INSTANCE.length / 16f;
    }

    /** The panel item's centre x: off the right edge while closed, slid in by its shift. */
    public float panelItemX(int index) {
        float[] shifts = {zoomAnimator.shiftV, zoomAnimator.shiftW, zoomAnimator.shiftX, zoomAnimator.shiftY, zoomAnimator.shiftZ};
        return RulerConfig.INSTANCE.length + buttonRadius() + shifts[index] * 1.25f;
    }

    public float panelY() {
        return RulerConfig.INSTANCE.height - buttonRadius() * 4f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (slider == null) {
            return false;
        }
        RulerConfig config = RulerConfig.INSTANCE;
        float r = buttonRadius();
        if (event.getAction() == MotionEvent.ACTION_UP && !slider.getDragging()) {
            if (Math.hypot(event.getX() - (config.length - r * 1.5f), event.getY() - (config.height - r * 1.5f)) <= r) {
                zoomAnimator.startAnimation(zoomAnimator.animating);
                return true;
            }
            if (zoomAnimator.animating && Math.abs(event.getY() - panelY()) <= r * 2f / 3f) {
                for (int i = 0; i < PANEL_ITEMS.length; i++) {
                    if (Math.abs(event.getX() - panelItemX(i)) <= r * 2f / 3f) {
                        choose(PANEL_ITEMS[i]);
                        return true;
                    }
                }
            }
        }
        boolean handled = slider.onTouchEvent(event);
        redraw();
        return handled;
    }

    public void choose(String item) {
        RulerConfig config = RulerConfig.INSTANCE;
        switch (item) {
            case "cm":
            case "inch":
                config.unit = item;
                // kept for the next start, which reads it back (app.callback2.CallbackDispatcher.initSdk)
                ActionHandler.getInstance(getContext()).savePreference(item, "unit");
                break;
            case "calibration":
                getContext().startActivity(new Intent(getContext(), CalibrationActivity.class));
                break;
            default:
                config.direction = item;
                ActionHandler.getInstance(getContext()).savePreference(item, "ruler_direction");
                break;
        }
        slider.reset(RulerSlider.Companion.snapToGrid(slider.getPointerX()), slider.getLineEndY());
        redraw();
    }

    public void redraw() {
        if (!surfaceReady) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            drawRuler(canvas);
        } finally {
            getHolder().unlockCanvasAndPost(canvas);
        }
    }

    public void drawRuler(Canvas canvas) {
        RulerConfig config = RulerConfig.INSTANCE;
        canvas.drawColor(Color.WHITE);
        boolean inch = "inch".equals(config.unit);
        float step = inch ? config.getInchDivision() : config.getCmStep();
        int major = inch ? 32 : 10;
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(Math.max(1f, config.length / 720f));
        paint.setTextSize(config.length / 30f);
        for (int i = 0; i * step <= config.length; i++) {
            float d = i * step;
            float x = "ruler_direction_left".equals(config.direction) ? config.length - d : d;
            float tick = i % major == 0 ? 0.08f : (i % (major / 2) == 0 ? 0.06f : (inch && i % 4 != 0 ? 0.02f : 0.04f));
            canvas.drawLine(x, 0f, x, config.height * tick, paint);
            if (i % major == 0) {
                canvas.drawText(String.valueOf(i / major), x + 4f, config.height * 0.08f + paint.getTextSize(), paint);
            }
        }
        if (slider != null) {
            slider.draw(canvas, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(slider.formatValue(), slider.getCircleX() + slider.getKnobRadius() * 1.2f, slider.getCircleY(), paint);
        }
        float r = buttonRadius();
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(config.length - r * 1.5f, config.height - r * 1.5f, r, paint);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < PANEL_ITEMS.length; i++) {
            float x = panelItemX(i);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(x, panelY(), r * 2f / 3f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(PANEL_ITEMS[i].replace("ruler_direction_", ""), x - r / 2f, panelY(), paint);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        post(redrawLoop);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        redraw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        removeCallbacks(redrawLoop);
    }
}
