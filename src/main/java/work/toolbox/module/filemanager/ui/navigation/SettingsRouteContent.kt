/*
 * Shows SettingsScreen and maps its back action to safePopBack with the controller and onFinish.
 * Unlike the file routes, this one reads no arguments from the back-stack entry.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.settings.SettingsScreen

internal class SettingsRouteContent(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {

    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") backStackEntry: NavBackStackEntry,
    ) {
        // Both parameters stay unused, because nothing here depends on route arguments or the
        // animation scope.
        SettingsScreen(
            onBack = { safePopBack(navController, onFinish) },
        )
    }
}
