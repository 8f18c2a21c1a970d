// Stands in for the GroMore mediation SDK's log helper (not served): writes the line to logcat.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {}

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
