/*
 * Builds AppInfo records from Android package metadata, either for every installed package or for
 * one APK file on disk. Both entry points move to the IO dispatcher, fetch a PackageInfo with
 * component and permission flags, and pass it to parsePackageInfo. parsePackageInfo gathers the
 * signer digest, file size, icon, label, version and install source into one AppInfo. Failed
 * signature, size, icon and install-source lookups fall back to an empty string, zero, null or a
 * fixed label instead of dropping the record.
 */
package work.toolbox.module.filemanager.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest

object ApkParser {

    @Suppress("DEPRECATION")
    suspend fun getInstalledApps(context: Context): List<AppInfo> = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val result = mutableListOf<AppInfo>()
        // On API 33 and later the flags go through PackageInfoFlags as a Long; older releases take
        // the same int mask directly. No signing flag is requested, so parsePackageInfo usually
        // finds no signer data here and looks the package up again by name.
        val packages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getInstalledPackages(
                PackageManager.PackageInfoFlags.of(
                    (PackageManager.GET_ACTIVITIES or
                    PackageManager.GET_SERVICES or
                    PackageManager.GET_RECEIVERS or
                    PackageManager.GET_PROVIDERS or
                    PackageManager.GET_PERMISSIONS).toLong()
                )
            )
        } else {
            pm.getInstalledPackages(PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS or PackageManager.GET_PERMISSIONS)
        }

        for (pkgInfo in packages) {
            // Packages without an applicationInfo give null and are skipped, so the result can be
            // shorter than the package list.
            val appInfo = parsePackageInfo(context, pm, pkgInfo) ?: continue
            result.add(appInfo)
        }
        result
    }

    suspend fun parseApkFile(context: Context, apkPath: String): AppInfo? = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val flags = PackageManager.GET_ACTIVITIES or
            PackageManager.GET_SERVICES or
            PackageManager.GET_RECEIVERS or
            PackageManager.GET_PROVIDERS or
            PackageManager.GET_PERMISSIONS or
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) PackageManager.GET_SIGNING_CERTIFICATES else PackageManager.GET_SIGNATURES)

        // A file the package manager cannot parse gives null here rather than an exception.
        val pkgInfo = pm.getPackageArchiveInfo(apkPath, flags) ?: return@withContext null
        val appInfo = pkgInfo.applicationInfo
        // Setting both source paths to apkPath makes the size, icon and label read in
        // parsePackageInfo come from this file.
        if (appInfo != null) {
            appInfo.sourceDir = apkPath
            appInfo.publicSourceDir = apkPath
        }
        parsePackageInfo(context, pm, pkgInfo)
    }

    /**
     * Returns null only when applicationInfo is missing. The signature string is the SHA-256 of
     * the first signer's encoded certificate, written as colon-separated upper-case hex pairs. For
     * example, 32 digest bytes give 64 hex digits plus 31 colons, 95 characters in all.
     */
    @Suppress("DEPRECATION")
    internal fun parsePackageInfo(context: Context, pm: PackageManager, pkgInfo: PackageInfo): AppInfo? {
        val appInfo = pkgInfo.applicationInfo ?: return null

        val sign = try {
            val hasOwnSigners = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pkgInfo.signingInfo != null
            } else {
                pkgInfo.signatures != null
            }
            // A PackageInfo that carries its own signer data is used as it is; otherwise a fresh
            // lookup is made, split by API level like the check above.
            val pkgForSign = if (hasOwnSigners) {
                pkgInfo
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Without signer data of its own, the lookup goes through installed packages by
                // name. A package that is not installed throws here and gets an empty signature.
                pm.getPackageInfo(pkgInfo.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                pm.getPackageInfo(pkgInfo.packageName, PackageManager.GET_SIGNATURES)
            }
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pkgForSign.signingInfo?.apkContentsSigners
            } else {
                pkgForSign.signatures
            }
            // Only the first signer is hashed. A missing or empty array gives an empty string, as
            // does any exception thrown anywhere in this block.
            if (signatures != null && signatures.isNotEmpty()) {
                val md = MessageDigest.getInstance("SHA-256")
                val digest = md.digest(signatures[0].toByteArray())
                digest.joinToString(":") { "%02X".format(it) }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }

        val sourceDir = appInfo.sourceDir ?: ""
        val apkFile = File(sourceDir)
        // An empty sourceDir skips the file. File.length returns 0 for a missing file, and the
        // catch covers a security exception.
        val fileSize = if (sourceDir.isNotEmpty()) try { apkFile.length() } catch (e: Exception) { 0L } else 0L
        val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        val icon = try {
            appInfo.loadIcon(pm)
        } catch (e: Exception) {
            null
        }

        // 拆分 APK 路径 & 安装来源
        val splitApkPaths = appInfo.splitSourceDirs?.toList() ?: emptyList()
        val installSource = resolveInstallSource(pm, pkgInfo, appInfo)

        val lastUpdate: Long = pkgInfo.lastUpdateTime

        val appName = appInfo.loadLabel(pm).toString()
        @Suppress("DEPRECATION")
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode combines the major and minor version codes; older releases only have
            // the int code, widened to Long.
            pkgInfo.longVersionCode
        } else {
            pkgInfo.versionCode.toLong()
        }

        return AppInfo(
            packageName = pkgInfo.packageName,
            appName = appName,
            versionName = pkgInfo.versionName ?: "",
            versionCode = versionCode,
            icon = icon,
            apkPath = sourceDir,
            apkSize = fileSize,
            isSystemApp = isSystem,
            installTime = pkgInfo.firstInstallTime,
            updateTime = lastUpdate,
            targetSdk = appInfo.targetSdkVersion,
            minSdk = appInfo.minSdkVersion,
            permissions = pkgInfo.requestedPermissions?.toList() ?: emptyList(),
            activities = pkgInfo.activities?.size ?: 0,
            services = pkgInfo.services?.size ?: 0,
            receivers = pkgInfo.receivers?.size ?: 0,
            providers = pkgInfo.providers?.size ?: 0,
            dataDir = appInfo.dataDir ?: "",
            uid = appInfo.uid,
            processName = appInfo.processName ?: pkgInfo.packageName,
            signatureSha = sign,
            installSource = installSource,
            splitApkPaths = splitApkPaths,
            enabled = appInfo.enabled
        )
    }

    /**
     * From API 30 the installing package comes from getInstallSourceInfo. A fixed set of store
     * package names map to display labels, and any other installer name is returned raw. With no
     * installer, the system flag picks between the preinstalled label and the manual-install
     * label. Below API 30, getInstallerPackageName is used and only one store name is mapped. Any
     * exception returns the unknown label, including NameNotFoundException for a package that is
     * not installed.
     */
    @Suppress("DEPRECATION")
    private fun resolveInstallSource(pm: PackageManager, pkgInfo: PackageInfo, appInfo: ApplicationInfo): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installSourceInfo = pm.getInstallSourceInfo(pkgInfo.packageName)
                when {
                    installSourceInfo.installingPackageName != null -> when (installSourceInfo.installingPackageName) {
                        "com.android.vending" -> "Google Play"
                        "com.xiaomi.market" -> "小米应用商店"
                        "com.huawei.appmarket" -> "华为应用市场"
                        "com.oppo.market" -> "OPPO 软件商店"
                        "com.heytap.market" -> "OPPO 软件商店"
                        "com.bbk.appstore" -> "vivo 应用商店"
                        else -> installSourceInfo.installingPackageName ?: "未知"
                    }
                    (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 -> "系统预装"
                    else -> "手动安装"
                }
            } else {
                val installer = pm.getInstallerPackageName(pkgInfo.packageName)
                when (installer) {
                    "com.android.vending" -> "Google Play"
                    null -> if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) "系统预装" else "手动安装"
                    else -> installer
                }
            }
        } catch (e: Exception) {
            "未知"
        }
    }
}
