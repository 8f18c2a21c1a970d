/*
 * Supplies the composable content for the PermissionEditorScreen destination: it decodes the
 * target path from the route and passes it to the screen along with a finish callback that leaves
 * through the shared safePopBack.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.root.PermissionEditorScreen

internal class PermissionEditorEntry(
        private val navController: NavHostController,
        private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        // When the route carries no "path" argument, an empty string is decoded, so a null never
        // reaches the screen.
        val path = Routes.decodePath(backStackEntry.arguments?.getString("path") ?: "")

        val handleOnFinishNavigate = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        PermissionEditorScreen(path, handleOnFinishNavigate)
    }

    companion object {
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
    }
}
