/*
 * Lists an app's four component kinds in a caller's Column, passing each matching AppInfo list to
 * ComponentRow under its label.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import work.toolbox.module.filemanager.util.AppInfo

class ComponentSection(private val info: AppInfo) {
    @Composable
    operator fun ColumnScope.invoke() {
        ComponentRow("Activity", info.activities)
        ComponentRow("Service", info.services)
        ComponentRow("Receiver", info.receivers)
        ComponentRow("Provider", info.providers)
    }
}
