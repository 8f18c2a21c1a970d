// Stands in for jaygoo RangeSeekBar's VerticalRangeSeekBar (not served): the whiteboard's pen-width slider, a plain seek bar here.
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalRangeSeekBar extends android.widget.SeekBar {
    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
