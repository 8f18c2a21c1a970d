// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/** System facts the SDK reads; this build is neither a MIUI nor an international one. */
public final class SystemInfoUtil {
    public static boolean isEmptyString(String s) { return TextUtils.isEmpty(s); }

    public static boolean isRestricted(String tag) { return false; }

    public static boolean isDisabled(String tag) { return false; }

    public static boolean isInternational() { return false; }

    public static boolean isInternationalRegion() { return false; }

    public static boolean isRegionAvailable() { return false; }

    public static boolean isMiuiDevice() { return false; }

    public static boolean isSystemOaidAvailable() { return false; }

    public static String getDeviceId() { return ""; }

    public static String getProcessName() { return Application.getProcessName(); }

    public static String getAndroidVersion() { return Build.VERSION.RELEASE; }

    public static String getSystemVersion() { return Build.VERSION.RELEASE; }

    public static String getVersion() { return Build.VERSION.INCREMENTAL; }

    public static String getRomVersion() { return Build.DISPLAY; }

    public static String getModel() { return Build.MODEL; }

    public static String getDeviceModel() { return Build.MODEL; }

    public static String getRegion() { return Locale.getDefault().getCountry(); }

    public static String getRegionCode() { return Locale.getDefault().getCountry(); }

    public static String getLocale() { return Locale.getDefault().toString(); }

    public static String getNetworkType() { return "NONE"; }
}
