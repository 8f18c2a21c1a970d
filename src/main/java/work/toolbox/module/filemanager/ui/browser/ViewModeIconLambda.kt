/*
 * Draws the icon for the view-mode switch from the shared ViewMode state, which is read during
 * composition so the icon follows every change to it.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import work.toolbox.module.filemanager.AppResources
import work.toolbox.module.filemanager.domain.model.ViewMode

internal class ViewModeIconLambda(
    private val viewMode: State<ViewMode>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (viewMode.value == ViewMode.LIST) {
                Icons.Default.GridView
            } else {
                Icons.Default.ViewList
            },
            contentDescription = stringResource(AppResources.string.filemanager_module_view_mode)
        )
    }
}
