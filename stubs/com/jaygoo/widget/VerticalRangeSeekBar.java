// Stands in for jaygoo RangeSeekBar's VerticalRangeSeekBar (not served): the whiteboard's pen-width slider, a plain seek bar here.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends android.widget.SeekBar {
    private OnRangeChangedListener rangeListener;
    private String indicatorFormat;
    private final Thumb leftSeekBar = new Thumb();

    /** The slider's one thumb. */
    public final class Thumb {
        public float getProgress() {
            return VerticalRangeSeekBar.this.getProgress();
        }
    }

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                if (rangeListener != null) {
                    rangeListener.onValueChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                if (rangeListener != null) {
                    rangeListener.onRangeSelected(VerticalRangeSeekBar.this);
                }
            }
        });
    }

    public Thumb getLeftSeekBar() {
        return leftSeekBar;
    }

    /** The number format of the value indicator (none is drawn here). */
    public void setIndicatorTextDecimalFormat(String format) {
        indicatorFormat = format;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        rangeListener = listener;
    }

    public void setProgress(float value) {
        setProgress(Math.round(value));
    }
}
