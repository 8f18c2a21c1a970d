/*
 * Builds the Markdown preview destination, decoding the "path" route argument for
 * MarkdownPreviewScreen and routing back presses through safePopBack with onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.MarkdownPreviewScreen

/**
 * Markdown preview destination: decodes path from route.
 */
internal class FileManagerMarkdownPreviewEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val encodedPath = entry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encodedPath)
        // The edit action pushes the editor on top of this preview, re-encoding the already
        // decoded path, so leaving the editor returns here.
        MarkdownPreviewScreen(
            filePath = path,
            onBack = { safePopBack(navController, onFinish) },
            // Opens the same file in the text editor
            onEdit = { navController.navigate("text_editor/" + Routes.encodePath(path)) }
        )
    }
}
