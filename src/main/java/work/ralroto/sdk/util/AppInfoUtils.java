/*
 * Stateless helpers that read facts about the running app from Android system services: its first
 * install time, the name of the current process and whether the app is debuggable.
 */
package work.ralroto.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

import java.util.Iterator;
import java.util.List;

public final class AppInfoUtils {
    public static final AppInfoUtils INSTANCE = new AppInfoUtils();


    private AppInfoUtils() {

    }


    /**
     * Looks up the app's own package through the global Application from Utils.getApp; a
     * NameNotFoundException is printed and yields 0 instead of an install time.
     */
    public final long getAppInstallTime() {
        try {
            Context c = Utils.getApp();
            PackageInfo packageInfo = c.getApplicationContext().getPackageManager().getPackageInfo(c.getApplicationContext().getPackageName(), 0);
            packageInfo.getClass();
            return packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public final String getCurProcessName(Context context) {
        context.getClass();
        // Finds this process by matching its pid among the running app processes; returns null
        // when that list is null, empty or has no matching entry.
        int pid = Process.myPid();
        // "activity" is Context.ACTIVITY_SERVICE; the getClass call throws if no service comes
        // back.
        Object systemService = context.getSystemService("activity");
        systemService.getClass();
        List<ActivityManager.RunningAppProcessInfo> runningApps = ((ActivityManager) systemService).getRunningAppProcesses();
        if (runningApps != null && runningApps.size() > 0) {
            Iterator it = runningApps.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) it.next();
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public final boolean isDebugApp(Context context) {
        // Sits outside the try, so a null context still throws.
        context.getClass();
        try {
            // Bit 2 is FLAG_DEBUGGABLE; any exception while reading the flags gives false.
            return ((context.getApplicationInfo().flags & 2) != 0);
        } catch (Exception e) {
            return false;
        }
    }
}
