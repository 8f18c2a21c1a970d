/*
 * Reads two facts about the running app from platform services: its first install time from the
 * package manager, and the current process name, found by matching this process's pid against the
 * running app processes. Neither method throws for a missed lookup; each returns a fallback value
 * instead.
 */
package app.dialog

import android.app.ActivityManager
import android.app.Application
import android.content.Context

import com.blankj.utilcode.util.Utils

object AppInfo {

    /** 获取应用首次安装时间 */
    @JvmStatic
    fun getFirstInstallTime(): Long {
        try {
            val context: Context = Utils.getApp()
            val pi = context.applicationContext.packageManager
                .getPackageInfo(context.applicationContext.packageName, 0)
            return pi.firstInstallTime
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // 0L means the package lookup failed with NameNotFoundException.
        return 0L
    }

    @JvmStatic
    fun getProcessName(application: Application): String? {
        val pid = android.os.Process.myPid()
        val manager: ActivityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = manager.runningAppProcesses
        processes.also {
            if (it != null && it.size > 0) {
                for (info in it) {
                    if (info.pid == pid) {
                        return info.processName
                    }
                }
            }
        }

        // Reached when the process list is null or empty, or has no entry with this pid.
        return null
    }

}
