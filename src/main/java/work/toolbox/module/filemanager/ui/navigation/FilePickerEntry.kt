/*
 * Registers the file-picker destination, configuring FilePickerScreen from the launch action and
 * reporting picked files to the caller as path strings.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import work.toolbox.module.filemanager.LaunchAction
import work.toolbox.module.filemanager.ui.picker.FilePickerScreen

fun NavGraphBuilder.filePickerDestination(
    navController: NavHostController,
    launchAction: LaunchAction,
    onFinish: () -> Unit,
    onFilesPicked: (List<String>) -> Unit
) {
    composable(Routes.FILE_PICKER) {
        // Non-PickFile actions cast to null, giving single selection and no filters.
        val pickAction = launchAction as? LaunchAction.PickFile
        // Callers get only each file's path.
        FilePickerScreen(
            multiple = pickAction?.allowMultiple ?: false,
            filter = pickAction?.mimeFilters ?: emptyList(),
            onBack = { safePopBack(navController, onFinish) },
            onFilesSelected = { selectedFiles -> onFilesPicked(selectedFiles.map { it.path }) }
        )
    }
}
