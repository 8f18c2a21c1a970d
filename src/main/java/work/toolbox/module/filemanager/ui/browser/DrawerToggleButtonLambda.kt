/*
 * Provides the menu button that opens the navigation drawer. The click handler runs outside
 * composition, so it launches into the supplied scope to call the suspending DrawerState.open,
 * which animates the drawer into view.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.AppResources

internal class DrawerToggleButtonLambda(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = {
                scope.launch {
                    drawerState.open()
                }
            },
        ) {
            // The icon has a localized content description because the button has no text label of
            // its own for accessibility services to read.
            Icon(
                imageVector = Icons.Default.Menu,
                contentDescription = stringResource(work.toolbox.module.filemanager.R.string.filemanager_module_menu)
            )
        }
    }
}
