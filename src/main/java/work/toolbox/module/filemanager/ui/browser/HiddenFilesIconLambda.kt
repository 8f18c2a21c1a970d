/*
 * Draws the icon for the hidden-files toggle. It reads the shared showHidden state during
 * composition, so the icon is redrawn whenever that flag changes.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import work.toolbox.module.filemanager.AppResources

internal class HiddenFilesIconLambda(
    private val showHidden: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (showHidden.value) {
                Icons.Default.VisibilityOff
            } else {
                Icons.Default.Visibility
            },
            contentDescription = stringResource(AppResources.string.filemanager_module_hidden_files)
        )
    }
}
