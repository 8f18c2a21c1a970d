// Stands in for the GroMore GDT adapter's log helper (not served): writes the line to logcat.
package adlog;

import android.util.Log;

public final class AdLog {
    private AdLog() {}

    public static void log(String message) {
        Log.d("AdLog", message);
    }
}
