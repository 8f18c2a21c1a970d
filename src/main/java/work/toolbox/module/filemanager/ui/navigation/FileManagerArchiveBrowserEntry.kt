/*
 * Builds the archive browser destination, decoding the "path" route argument for
 * ArchiveBrowserScreen and sending back presses through safePopBack with onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.ArchiveBrowserScreen

/**
 * Archive browser destination: decodes archive path from route.
 */
internal class FileManagerArchiveBrowserEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val encodedPath = entry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encodedPath)
        // Any target handed back by the screen is pushed onto the back stack as an "extract/"
        // route, with its path passed through Routes.encodePath, so this browser stays beneath it
        // for back navigation.
        ArchiveBrowserScreen(
            filePath = path,
            onBack = { safePopBack(navController, onFinish) },
            onOpenExternal = { target -> navController.navigate("extract/" + Routes.encodePath(target)) }
        )
    }
}
