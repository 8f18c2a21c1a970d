// Stands in for discrete-seekbar's PopupIndicator (not served): the value bubble the seek bar shows over its thumb in a window of its own.
package org.adw.library.widgets.discreteseekbar.internal;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import app.indicator.FloatingMarkerView;

public class PopupIndicator {

    public final WindowManager windowManager;
    public boolean showing;
    public final FloatingMarkerView popupView;
    public final Point screenSize = new Point();
    public final int[] drawingLocation = new int[2];

    public PopupIndicator(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        popupView = new FloatingMarkerView(context);
    }

    /** Centres the marker on x, the thumb's centre in the seek bar. */
    public void moveIndicator(int x) {
        FloatingMarkerView.Marker marker = popupView.marker;
        marker.setTranslationX(drawingLocation[0] + x - marker.getMeasuredWidth() / 2f);
    }
}
