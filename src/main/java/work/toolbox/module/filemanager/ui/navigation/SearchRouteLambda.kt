/*
 * Shows a search rooted at the device's primary external storage directory. Choosing a file
 * forwards its path to navigateToFile. Choosing a directory returns to the previous screen with
 * that directory stored under navigateToDir in its saved state. Back goes through safePopBack with
 * onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import android.os.Environment
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.ui.search.SearchScreen

class SearchRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        private fun navigateToFileItem(navController: NavHostController, fileItem: FileItem) {
            navigateToFile(navController, fileItem.path)
        }

        // Hands the chosen directory back to the previous screen, then leaves the search.
        private fun popBackWithDir(navController: NavHostController, dirPath: String) {
            // This is written before the pop, while previousBackStackEntry still refers to the
            // screen being revealed. If there is none, nothing is stored, yet the search still
            // closes.
            navController.previousBackStackEntry?.savedStateHandle?.set("navigateToDir", dirPath)
            navController.popBackStack()
        }

        private fun popBackSafely(navController: NavHostController, onFinish: () -> Unit) {
            safePopBack(navController, onFinish)
        }
    }

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        SearchScreen(
            searchRoot = Environment.getExternalStorageDirectory().absolutePath,
            onFileClick = { fileItem -> navigateToFileItem(navController, fileItem) },
            onDirClick = { dirPath -> popBackWithDir(navController, dirPath) },
            onBack = { popBackSafely(navController, onFinish) },
        )
    }
}
