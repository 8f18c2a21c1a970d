// Stand-in for part of the OneTrack analytics SDK (not served): only the members its files here call.
package com.xiaomi.onetrack.util;

import android.util.Log;

/** Logs to logcat; debug output only when enabled. */
public final class Logger {
    public static boolean DEBUG = false;
    public static boolean isEnableDebugLog = false;
    public static boolean isEnabled = false;
    public static boolean debugMode = false;
    public static boolean debugEnabled = false;

    public static String formatTag(String tag) {
        return "OneTrack-" + tag;
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (DEBUG) Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
