package vm;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import tools.system_orientation.SystemOrientationService;

/**
 * Brings the system orientation service in line with the stored settings: running while the
 * feature is enabled and the overlay may be drawn, stopped otherwise.
 */
public final class PersistentNotificationManager {
    private PersistentNotificationManager() {
    }

    public static void sync(Context context) {
        Intent service = new Intent(context, SystemOrientationService.class);
        boolean enabled = context.getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE)
                .getBoolean("enabled", false);
        if (enabled && Settings.canDrawOverlays(context)) {
            context.startService(service);
        } else {
            context.stopService(service);
        }
    }
}
