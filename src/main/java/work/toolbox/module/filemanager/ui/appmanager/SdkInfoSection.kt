/*
 * Renders the target SDK, min SDK, UID and process name of an AppInfo as rows in a caller's
 * Column.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import work.toolbox.module.filemanager.util.AppInfo

class SdkInfoSection(private val info: AppInfo) {
    @Composable
    operator fun ColumnScope.invoke() {
        // String templates turn the numeric fields into text for each row.
        InfoRow("Target SDK", "${info.targetSdk}")
        InfoRow("Min SDK", "${info.minSdk}")
        InfoRow("UID", "${info.uid}")
        InfoRow("进程名", info.processName)
    }
}
