package com.callanix.livewallpaper.viewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

import model.ClockItem;

/**
 * A live analog clock: a dial of clockSize diameter centred at (clockX, clockY) with hour, minute
 * and second hands. With auto update on it redraws every second.
 */
public class AnalogClock extends View {
    public float clockX;
    public float clockY;
    private float clockSize;
    private ClockItem clock;
    private boolean autoUpdate;
    private Calendar time = Calendar.getInstance();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            setTime(Calendar.getInstance());
            if (autoUpdate) {
                postDelayed(this, 1000L);
            }
        }
    };

    public AnalogClock(Context context) {
        super(context);
    }

    public AnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClock(ClockItem clock) {
        this.clock = clock;
        invalidate();
    }

    public void setClockSize(float clockSize) {
        this.clockSize = clockSize;
    }

    public void setTime(Calendar time) {
        this.time = time;
        invalidate();
    }

    public void setAutoUpdate(boolean autoUpdate) {
        removeCallbacks(ticker);
        this.autoUpdate = autoUpdate;
        if (autoUpdate) {
            post(ticker);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = clockSize / 2f;
        if (radius <= 0f) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 20f);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(clockX, clockY, radius, paint);
        float seconds = time.get(Calendar.SECOND);
        float minutes = time.get(Calendar.MINUTE) + seconds / 60f;
        float hours = time.get(Calendar.HOUR) + minutes / 60f;
        drawHand(canvas, hours / 12f, radius * 0.5f, radius / 12f);
        drawHand(canvas, minutes / 60f, radius * 0.75f, radius / 18f);
        drawHand(canvas, seconds / 60f, radius * 0.85f, radius / 40f);
    }

    private void drawHand(Canvas canvas, float turn, float length, float width) {
        double angle = Math.PI * 2 * turn - Math.PI / 2;
        paint.setStrokeWidth(width);
        canvas.drawLine(clockX, clockY, clockX + (float) Math.cos(angle) * length,
                clockY + (float) Math.sin(angle) * length, paint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoUpdate) {
            removeCallbacks(ticker);
            post(ticker);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
