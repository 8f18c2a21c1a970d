/*
 * Holds process-wide application metadata, read once from PackageManager, and offers static
 * PackageManager lookups for any package. init uses double-checked locking on a volatile flag, so
 * only the first call captures the context and version fields and later calls with other contexts
 * are ignored. getContext lazily derives and caches an application context from the stored one,
 * under the same class lock. The fields keep their defaults (0 or null) until init runs, or for
 * good if the package lookup fails.
 */
package com.xiaomi.onetrack.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xiaomi.onetrack.util.ContextUtil;

/**
 * 应用信息实体
 */

public class AppInfo {
    private static volatile boolean initialized = false;
    private static Context appContext;
    private static Context cachedAppContext=null;
    private static int versionCode;
    private static String versionName;
    private static long lastUpdateTime;
    private static String packageName;

    public static void init(Context context) {
        if (initialized) {
            return;
        }

        synchronized (AppInfo.class) {
            if (initialized) {
                return;
            }

            appContext = context;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
                versionName = packageInfo.versionName;
                lastUpdateTime = packageInfo.lastUpdateTime;
                packageName = appContext.getPackageName();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Set even when the package lookup failed, so a failed init is never retried and the
            // version fields keep their defaults.
            initialized = true;
        }
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static String getPackageName() {
        return packageName;
    }

    /**
     * When ContextUtil.isValid rejects the stored context, it is returned unchanged. Otherwise the
     * application context is derived once and the cached value is reused after that.
     */
    public static Context getContext() {
        if (ContextUtil.isValid(appContext)) {
            if (cachedAppContext != null) {
                return cachedAppContext;
            }
            synchronized (AppInfo.class) {
                if (cachedAppContext == null) {
                    cachedAppContext = ContextUtil.getApplicationContext(appContext);
                }
            }
            return cachedAppContext;
        }
        return appContext;
    }

    public static Context getAppContext(){
        return appContext;
    }

    /**
     * Any exception, such as a missing package, is printed and turned into a null return.
     */
    public static PackageInfo getPackageInfo2(Context context,String srcPackageName,int flags) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(srcPackageName,flags);
            return packageInfo;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * False when the package is missing or has no applicationInfo.
     */
    public static boolean isInstalled(Context context,String pkg) {
        PackageInfo packageInfo = getPackageInfo2(context,pkg,0);
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return false;
        }
        return true;
    }
    /**
     * Returns an empty string when the package is not found.
     */
    public static String getAppLabel(Context context,String pkg) {
        String appName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            appName = packageManager.getApplicationInfo(pkg,0).loadLabel(packageManager).toString();
        }catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        return appName;
    }
    public static boolean isSystemApp(Context context,String pkg) {
        // For a missing package, packageInfo is null. The resulting NullPointerException is caught
        // and reported as false.
        try {
            PackageInfo packageInfo = getPackageInfo2(context,pkg,0);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            return hasSystemFlag(applicationInfo);
        }catch (Exception e){
            return false;
        }
    }
    public static boolean hasSystemFlag(ApplicationInfo applicationInfo) {
        // Bit value 1 is ApplicationInfo.FLAG_SYSTEM. For example, flags 0x81 give true and 0x80
        // give false.
        return (applicationInfo.flags & 1) != 0;
    }
}
