// Stands in for the GroMore Kuaishou adapter's log helper (not served): it writes to logcat.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
