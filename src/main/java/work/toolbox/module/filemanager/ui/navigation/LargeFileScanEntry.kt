/*
 * Registers the large-file scan destination, whose screen receives only a back action, routed
 * through safePopBack with the controller and onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import work.toolbox.module.filemanager.ui.storage.LargeFileScanScreen

fun NavGraphBuilder.largeFileScanDestination(
    navController: NavHostController,
    onFinish: () -> Unit
) {
    composable(Routes.LARGE_FILE_SCAN) {
        LargeFileScanScreen(onBack = { safePopBack(navController, onFinish) })
    }
}
