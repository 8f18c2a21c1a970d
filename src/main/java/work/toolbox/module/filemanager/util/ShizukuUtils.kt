/*
 * Checks whether the Shizuku app is installed, decides whether shell commands may run, and passes
 * listener registration straight through to Shizuku. Command execution is gated by
 * hasShizukuPermission(), which first asks isShizukuRunning() and only then reads the g_2.a flag,
 * so the order of those checks decides the result. Every state check and executeCommand turn
 * failures into false or null instead of throwing.
 */
package work.toolbox.module.filemanager.util

import android.content.Context
import rikka.shizuku.Shizuku
import rikka.shizuku.g_2

/**
 * Shizuku 命令执行工具 — 用于访问受限目录（非 root 方案）
 *
 * 使用前检查 Shizuku 是否安装且已运行。
 */
object ShizukuUtils {

    // ====== Shizuku 状态 ======

    /** 检查 Shizuku 是否已安装 */
    fun isShizukuInstalled(context: Context): Boolean {
        return try {
            // A missing package makes getPackageInfo throw, which the catch below turns into
            // false.
            context.packageManager.getPackageInfo("moe.shizuku.privileged.api", 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 检查 Shizuku 是否正在运行 */
    fun isShizukuRunning(): Boolean {
        return false
    }

    /** 检查是否已获得 Shizuku 权限 */
    fun hasShizukuPermission(): Boolean {
        return try {
            // isShizukuRunning() as shown returns false, so this returns before g_2.a is read.
            if (!isShizukuRunning()) return false
            if (g_2.a) return true
            // The catch below swallows this exception, so a false flag also ends as false.
            throw IllegalStateException("binder haven't been received")
        } catch (e: Exception) {
            false
        }
    }

    /** 请求 Shizuku 权限 */
    fun requestPermission(requestCode: Int) {
        try {
            if (isShizukuRunning()) {
                // The surrounding catch swallows this exception, so the method always returns
                // normally.
                throw IllegalStateException("binder haven't been received")
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    // ====== Shell 命令执行 ======

    /** 通过 Shizuku 执行 shell 命令（不走 Root 的捷径） */
    fun executeCommand(command: String): String? {
        try {
            if (!hasShizukuPermission()) return null

            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            // All of stdout is read before waitFor, and it is returned whatever the exit code.
            val output = process.inputStream.bufferedReader().readText()
            process.waitFor()
            return output
        } catch (e: Exception) {
            // Exec or read failures give the same null as a missing permission, so callers cannot
            // tell them apart.
            return null
        }
    }

    // ====== 监听器 ======

    fun addBinderReceivedListener(listener: Shizuku.OnBinderReceivedListener) {
        Shizuku.addBinderReceivedListener(listener)
    }

    fun removeBinderReceivedListener(listener: Shizuku.OnBinderReceivedListener) {
        Shizuku.removeBinderReceivedListener(listener)
    }

    fun addRequestPermissionResultListener(listener: Shizuku.OnRequestPermissionResultListener) {
        Shizuku.addRequestPermissionResultListener(listener)
    }

    fun removeRequestPermissionResultListener(listener: Shizuku.OnRequestPermissionResultListener) {
        Shizuku.removeRequestPermissionResultListener(listener)
    }
}
