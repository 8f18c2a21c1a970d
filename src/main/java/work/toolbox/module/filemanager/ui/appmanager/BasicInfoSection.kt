/*
 * Renders identity rows of an AppInfo (package, version, type, install source and times) into a
 * caller's Column, formatting times with the injected SimpleDateFormat.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import java.text.SimpleDateFormat
import java.util.Date

import work.toolbox.module.filemanager.util.AppInfo

class BasicInfoSection(
    private val info: AppInfo,
    private val context: Context,
    private val dateFormat: SimpleDateFormat
) {
    @Composable
    operator fun ColumnScope.invoke() {
        CopyableInfoRow("包名", info.packageName, context)
        // Name then code in parentheses, e.g. "1.2 (12)".
        InfoRow("版本", "${info.versionName} (${info.versionCode})")
        // Joins the system or user label with a disabled suffix when enabled is false.
        InfoRow("类型", buildString {
            append(if (info.isSystemApp) "系统应用" else "用户应用")
            if (!info.enabled) append(" (已禁用)")
        })
        InfoRow("安装来源", info.installSource)
        // Date reads installTime and updateTime as epoch milliseconds.
        InfoRow("安装时间", dateFormat.format(Date(info.installTime)))
        InfoRow("更新时间", dateFormat.format(Date(info.updateTime)))
    }
}
