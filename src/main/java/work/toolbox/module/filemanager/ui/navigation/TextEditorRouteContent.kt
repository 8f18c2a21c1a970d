/*
 * Opens TextEditorScreen on the file named by the entry's "path" argument, once Routes.decodePath
 * has decoded it. Back presses pop through safePopBack, which receives onFinish in addition to the
 * controller.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.TextEditorScreen

internal class TextEditorRouteContent(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {

    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // If the bundle or key is missing, the editor still opens with whatever an empty string
        // decodes to.
        val encoded = backStackEntry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encoded)
        TextEditorScreen(
            filePath = path,
            onBack = { safePopBack(navController, onFinish) },
        )
    }
}
