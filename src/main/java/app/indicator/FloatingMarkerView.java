package app.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The seek bar's floating value bubble: a full-width layer holding the marker, which moves over
 * the thumb and opens when the thumb is pressed.
 */
public class FloatingMarkerView extends FrameLayout {

    public final Marker marker;

    public FloatingMarkerView(Context context) {
        super(context);
        marker = new Marker(context);
        addView(marker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.TOP));
    }

    /** The bubble showing the value; it grows from the thumb when opened. */
    public static class Marker extends TextView {

        public Marker(Context context) {
            super(context);
            setScaleX(0f);
            setScaleY(0f);
        }

        public void animateOpen() {
            animate().scaleX(1f).scaleY(1f).start();
        }
    }
}
