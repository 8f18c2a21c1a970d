/*
 * Registers the storage dashboard destination, whose screen can go back or open the two scan
 * screens on the same controller.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import work.toolbox.module.filemanager.ui.storage.StorageDashboardScreen

fun NavGraphBuilder.storageDashboardDestination(
    navController: NavHostController,
    onFinish: () -> Unit
) {
    composable(Routes.STORAGE_DASHBOARD) {
        // Literal routes here must equal those the scan destinations register.
        StorageDashboardScreen(
            onBack = { safePopBack(navController, onFinish) },
            onOpenLargeFileScan = { navController.navigate("large_file_scan") },
            onOpenDuplicateScan = { navController.navigate("duplicate_scan") },
        )
    }
}
