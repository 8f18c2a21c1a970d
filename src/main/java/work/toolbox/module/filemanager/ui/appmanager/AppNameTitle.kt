/*
 * Shows a one-line title taken from observable app info state.
 */
package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import work.toolbox.module.filemanager.util.AppInfo

class AppNameTitle(private val packageName: String, private val appInfoState: State<AppInfo?>) {
    @Composable
    operator fun invoke() = Text(appInfoState.value?.appName ?: packageName, maxLines = 1)
}
