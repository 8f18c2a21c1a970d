// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/** The SDK's own preferences, kept in this app's private storage. */
public final class SharedPrefUtil {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("onetrack", Context.MODE_PRIVATE);
    }

    public static String getCachedConfig() { return prefs().getString("config", ""); }

    public static String getConfig() { return getCachedConfig(); }

    public static void saveConfig(String config) { prefs().edit().putString("config", config).apply(); }

    public static void saveKeyId(String keyId) { prefs().edit().putString("key_id", keyId).apply(); }

    public static void saveTimestamp(long t) { prefs().edit().putLong("timestamp", t).apply(); }

    public static void setNextUpdateTime(long t) { prefs().edit().putLong("next_update", t).apply(); }

    public static long getNextUpdateTime() { return prefs().getLong("next_update", 0L); }

    public static void saveId(String id) { prefs().edit().putString("id", id).apply(); }

    public static String getSavedId() { return prefs().getString("id", ""); }

    public static String getPackageName() { return AppUtils.getAppPackageName(); }

    public static String getAppSignature() {
        List<String> sha1 = AppUtils.getAppSignaturesSHA1();
        return sha1 == null || sha1.isEmpty() ? "" : sha1.get(0);
    }

    public static int getSdkType() { return prefs().getInt("sdk_type", 0); }
}
