package tools.decibel_meter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The decibel meter's dial as its layout and bindings name it: the gauge, whose pointer is set
 * in decibels.
 */
public class CompassServantView extends DecibelGaugeView {

    public CompassServantView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Object servantListener;

    /** Keeps the dial's listener; the dial calls nothing on it. */
    public void setServantListener(Object listener) {
        servantListener = listener;
    }

    public void setPointerDecibel(int decibel) {
        setDecibel(decibel);
    }
}
