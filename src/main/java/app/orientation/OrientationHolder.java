package app.orientation;

import android.view.OrientationEventListener;

/** Holds the listener that follows the device orientation; it is enabled once the screen is ready. */
public class OrientationHolder {
    public final OrientationEventListener orientationListener;

    public OrientationHolder(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
