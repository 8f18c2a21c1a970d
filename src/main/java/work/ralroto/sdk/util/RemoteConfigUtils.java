/*
 * Reads named settings from the UMeng remote config SDK and turns them into ints, booleans or
 * strings with fallbacks. Every lookup ends in getRemoteConfigValue, which calls UMRemoteConfig by
 * reflection and returns an empty string on any failure; in a debuggable app each key first gets a
 * "_debug" suffix. Integer lookups fall back to a caller default when the value does not parse,
 * and four of those defaults are the ad-switch fields that setDefaultAdSwitches changes. All state
 * is static and shared across the process.
 */
package work.ralroto.sdk.util;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.cconfig.UMRemoteConfig;

import java.util.regex.Pattern;

import rn.ScriptImporter;

public final class RemoteConfigUtils {
    /**
     * Fallbacks for the ad switches, stored as 1 for on and 0 for off; only the splash switch
     * starts on.
     */
    private static int defaultAdIVShow = 0;
    private static int defaultAdSplashShow = 1;
    private static int defaultAdExpressShow = 0;
    private static int defaultAdBannerShow = 0;

    public static final int DEFAULT_VALUE = 0;
    private static ScriptImporter remoteConfigProvider;

    public static int getAdIVShowDelaySeconds() {
        return getRemoteConfigInt("adIVShowDelaySeconds", 0);
    }

    public static int getAdSplashLoadTimeoutSeconds() {
        // Returns 7 when the key is unset or its value is not an integer.
        return getRemoteConfigInt("adSplashLoadTimeoutSeconds", 7);
    }

    public static int getAdSplashShowDelaySeconds() {
        return getRemoteConfigInt("adSplashShowDelaySeconds", 0);
    }

    public static String getAppConfig() {
        return getRemoteConfigString("remote_app_config");
    }

    public static int getDefaultAdIVShowValue() {
        return defaultAdIVShow;
    }

    // Debuggable builds read the "_debug" variant of each key.
    public static String getEffectiveRemoteConfigKey(String key) {
        // If the Application or its flags cannot be read, the exception is swallowed and the plain
        // key is used.
        boolean isDebug = false;
        try {
            boolean debuggable;
            Context context = Utils.getApp();
            context.getClass();
            if ((context.getApplicationInfo().flags & 2) != 0) {
                debuggable = true;
            } else {
                debuggable = false;
            }
            isDebug = debuggable;
        } catch (Exception ignored) {
        }
        // In a debuggable app "remote_dialog" becomes "remote_dialog_debug".
        return isDebug ? key + "_debug" : key;
    }



    public static int getRemoteConfigInt(String key, int defaultValue) {
        // Repeats the debug check inline rather than calling getEffectiveRemoteConfigKey, so the
        // two must stay in step.
        boolean isDebug = false;
        try {
            boolean debuggable;
            Context context = Utils.getApp();
            context.getClass();
            if ((context.getApplicationInfo().flags & 2) != 0) {
                debuggable = true;
            } else {
                debuggable = false;
            }
            isDebug = debuggable;
        } catch (Exception ignored) {
        }
        int intValue = 0;
        try {
            if (isDebug) {
                key = key + "_debug";
            }
            String value = getRemoteConfigValue(key);
            LogUtils.d("RemoteConfigUtils getRemoteConfigInt key:" + key + " value:" + value);
            // A value of "3" returns 3; an empty result from a missing key or SDK, or text such as
            // "1.5", throws and yields defaultValue.
            intValue = Integer.parseInt(value);
        } catch (Exception e) {
            intValue = defaultValue;
        }
        return intValue;
    }

    /**
     * Like getRemoteConfigString, but catches Throwable, so even errors from the key lookup give
     * an empty string.
     */
    public static String getRemoteConfigRawValue(String key) {
        try {
            return getRemoteConfigValue(getEffectiveRemoteConfigKey(key));
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String getRemoteConfigSourceName() {
        try {
            // Reading this static field loads UMRemoteConfig; if the class is absent, the
            // NoClassDefFoundError is caught and "unavailable" returned.
            Pattern pattern = UMRemoteConfig.a;
            return "umeng_cconfig";
        } catch (Throwable ignored) {
            return "unavailable";
        }
    }

    public static String getRemoteConfigString(String key) {
        String value = "";
        try {
            // Failures are printed and leave the empty string in place.
            value = getRemoteConfigValue(getEffectiveRemoteConfigKey(key));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    // Reads through reflection so a missing UMeng config SDK yields an empty value.
    private static String getRemoteConfigValue(String key) {
        try {
            // Loads the SDK class before the reflective calls, so an absent SDK lands in the catch
            // below.
            Pattern pattern = UMRemoteConfig.a;
            // getInstance is static, so it is invoked with a null receiver.
            Object instance = UMRemoteConfig.class.getMethod("getInstance").invoke(null);
            Object value = UMRemoteConfig.class.getMethod("getConfigValue", String.class).invoke(instance, key);
            if (value == null) {
                return "";
            }
            // Any non-null value is converted with String.valueOf.
            return String.valueOf(value);
        } catch (Throwable ignored) {
            LogUtils.d("RemoteConfigUtils provider missing, fallback empty key:" + key);
            return "";
        }
    }

    public static String getAlleVel() {
        return getRemoteConfigString("remote_dialog");
    }

    public static String getShowIVInterval() {
        return getRemoteConfigString("showIVInterval");
    }

    public static Boolean isBannerAdShow() {
        // True only for exactly 1; a value of 2 counts as off, and a missing or non-numeric value
        // falls back to defaultAdBannerShow.
        return getRemoteConfigInt("adBannerShow", defaultAdBannerShow) == 1;
    }

    public static Boolean isExpressAdShow() {
        return getRemoteConfigInt("adExpressShow", defaultAdExpressShow) == 1;
    }

    public static Boolean isShowAd() {
        // Unlike the other switches, the fallback here is a fixed 1, so ads count as on unless the
        // remote value says otherwise.
        return getRemoteConfigInt("adShow", 1) == 1;
    }

    public static Boolean isShowAdIV() {
        return getRemoteConfigInt("adIVShow", defaultAdIVShow) == 1;
    }

    public static Boolean isShowAdSplash() {
        return getRemoteConfigInt("adSplashShow", defaultAdSplashShow) == 1;
    }

    public static void setDefaultAdSwitches(boolean adIVShow, boolean adSplashShow, boolean adExpressShow, boolean adBannerShow) {
        // These change only the fallbacks; a numeric remote value still overrides them.
        defaultAdIVShow = adIVShow ? 1 : 0;
        defaultAdSplashShow = adSplashShow ? 1 : 0;
        defaultAdExpressShow = adExpressShow ? 1 : 0;
        defaultAdBannerShow = adBannerShow ? 1 : 0;
    }

    public static void setRemoteConfigProvider(ScriptImporter provider) {
    }


    private RemoteConfigUtils() {

    }
}
