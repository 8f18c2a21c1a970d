/*
 * Renders the APK rows of an AppInfo inside a caller's Column: size, APK path, an optional data
 * path and an optional split count.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import work.toolbox.module.filemanager.util.AppInfo
import work.toolbox.module.filemanager.util.FileUtils

class ApkInfoSection(
    private val info: AppInfo,
    private val context: Context
) {
    /**
     * Being a member extension on ColumnScope, invoke needs both this section and a ColumnScope as
     * receivers, e.g. inside with(section).
     */
    @Composable
    operator fun ColumnScope.invoke() {
        InfoRow("APK 大小", FileUtils.formatSize(info.apkSize))
        CopyableInfoRow("APK 路径", info.apkPath, context)
        if (info.dataDir.isNotEmpty()) CopyableInfoRow("数据路径", info.dataDir, context)
        // Split count appears only for a non-empty list; three paths show "3 个".
        if (info.splitApkPaths.isNotEmpty()) {
            InfoRow("Split APKs", "${info.splitApkPaths.size} 个")
        }
    }
}
