package work.toolbox.module.filemanager.util

import android.graphics.drawable.Drawable

/**
 * One installed app or APK file as ApkParser reads it from the package manager: identity,
 * version, APK location and size, install and update times, SDK levels, requested permissions,
 * component counts and signing certificate digest.
 */
data class AppInfo(
    val packageName: String,
    val appName: String,
    val versionName: String,
    val versionCode: Long,
    val icon: Drawable?,
    val apkPath: String,
    val apkSize: Long,
    val isSystemApp: Boolean,
    val installTime: Long,
    val updateTime: Long,
    val targetSdk: Int,
    val minSdk: Int,
    val permissions: List<String>,
    val activities: Int,
    val services: Int,
    val receivers: Int,
    val providers: Int,
    val dataDir: String,
    val uid: Int,
    val processName: String,
    val signatureSha: String,
    val installSource: String,
    val splitApkPaths: List<String>,
    val enabled: Boolean,
)
