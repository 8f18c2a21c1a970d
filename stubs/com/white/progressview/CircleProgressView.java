// Stands in for com.white.progressview's CircleProgressView (not served): the metal detector's reading, a plain progress bar here.
package com.white.progressview;

import android.content.Context;
import android.util.AttributeSet;

public class CircleProgressView extends android.widget.ProgressBar {
    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        // a determinate bar (the ring shows a value), not the spinning default of ProgressBar
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
