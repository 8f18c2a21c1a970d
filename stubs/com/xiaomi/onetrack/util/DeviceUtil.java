// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.content.Context;
import android.os.Build;

/** Device facts the SDK puts in events; no identifiers are read. */
public final class DeviceUtil {
    public static String getDeviceId(Context context) { return ""; }

    public static String getImei(Context context) { return ""; }

    public static String getSystemOaid(Context context) { return ""; }

    public static String getDeviceModel() { return Build.MODEL; }

    public static String getDeviceBrand() { return Build.BRAND; }

    public static String getDeviceInfo() { return Build.MANUFACTURER + " " + Build.MODEL; }

    public static String getDeviceParam() { return Build.DEVICE; }
}
