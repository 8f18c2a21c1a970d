/*
 * Builds the Office document preview destination. It pulls the encoded "path" argument from the
 * back-stack entry, decodes it with Routes.decodePath and shows OfficePreviewScreen, supplying
 * only a back action, which safePopBack handles with the shared onFinish callback.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.OfficePreviewScreen

/**
 * Office document preview destination: decodes path from route.
 */
internal class FileManagerOfficePreviewEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val encodedPath = entry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encodedPath)
        OfficePreviewScreen(
            filePath = path,
            onBack = { safePopBack(navController, onFinish) }
        )
    }
}
