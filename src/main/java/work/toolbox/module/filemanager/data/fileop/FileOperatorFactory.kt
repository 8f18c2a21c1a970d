package work.toolbox.module.filemanager.data.fileop

import android.os.Build
import android.os.Environment

import java.io.File

import work.toolbox.module.filemanager.util.RootUtils

/**
 * Factory that selects the appropriate [IFileOperator] for a given path.
 *
 * - Android 11+ app-private directories (`/Android/data/`, `/Android/obb/`)
 *   with granted permission → [SafFileOperator]
 * - Unreadable `/system`, `/data`, or other protected paths with root
 *   access → [RootFileOperator]
 * - Everything else → [NativeFileOperator]
 */
class FileOperatorFactory(
    private val nativeOp: NativeFileOperator,
    private val rootOp: RootFileOperator,
    private val safOp: SafFileOperator,
) {
    companion object {
        /** Paths that require root access. */
        private val RESTRICTED_PATHS = listOf(
            "/system", "/data", "/proc", "/sys", "/vendor",
            "/oem", "/odm", "/apex", "/product", "/system_ext",
        )

        /**
         * Evaluated once when the class is loaded.
         */
        private val STORAGE_PATH = Environment.getExternalStorageDirectory().absolutePath

        /** Android 11+ restricted subfolder patterns for SAF. */
        private val ANDROID_RESTRICTED = listOf(
            "$STORAGE_PATH/Android/data",
            "$STORAGE_PATH/Android/obb",
        )
    }

    /**
     * Returns the best [IFileOperator] for the given [path].
     */
    fun getOperator(path: String): IFileOperator {
        // Android 11+: SAF for restricted subdirectories
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Matched case-insensitively. Without SAF permission, the path falls through to the
            // root and native checks below.
            if (ANDROID_RESTRICTED.any { path.startsWith(it, ignoreCase = true) }) {
                if (safOp.hasPermission(path)) return safOp
            }
        }

        // Restricted system paths → root
        val file = File(path)
        // Root is considered only when the path is missing or unreadable, so readable system paths
        // still go to nativeOp.
        if (!file.exists() || !file.canRead()) {
            if (isRestrictedPath(path) && RootUtils.hasRootAccess()) {
                return rootOp
            }
        }

        return nativeOp
    }

    private fun isRestrictedPath(path: String): Boolean {
        // Plain case-sensitive prefix match on the raw path string.
        return RESTRICTED_PATHS.any { path.startsWith(it) }
    }
}
