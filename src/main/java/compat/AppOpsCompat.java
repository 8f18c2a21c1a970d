package compat;

import android.app.AppOpsManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** App-op checks of newer platforms. */
public final class AppOpsCompat {
    private AppOpsCompat() {
    }

    /** The usage-stats op's mode for the app (AppOpsManager.MODE_ALLOWED when granted). */
    @RequiresApi(Build.VERSION_CODES.Q)
    public static int checkUsageStatsOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }
}
