/*
 * Registers the directory-picker destination, showing DirPickerScreen and handing the chosen
 * directory string straight to the caller's callback.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import work.toolbox.module.filemanager.ui.picker.DirPickerScreen

fun NavGraphBuilder.dirPickerDestination(
    navController: NavHostController,
    onFinish: () -> Unit,
    onDirectoryPicked: (String) -> Unit
) {
    // Back goes through safePopBack with both the controller and onFinish.
    composable(Routes.DIR_PICKER) {
        DirPickerScreen(
            onBack = { safePopBack(navController, onFinish) },
            onDirectoryPicked = { selectedDir -> onDirectoryPicked(selectedDir) }
        )
    }
}
