/*
 * Registers the duplicate-scan destination, whose screen receives only a back action, routed
 * through safePopBack with the controller and onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import work.toolbox.module.filemanager.ui.storage.DuplicateScanScreen

fun NavGraphBuilder.duplicateScanDestination(
    navController: NavHostController,
    onFinish: () -> Unit
) {
    composable(Routes.DUPLICATE_SCAN) {
        DuplicateScanScreen(onBack = { safePopBack(navController, onFinish) })
    }
}
