/*
 * Supplies the composable content for the HostsEditorScreen destination; its single callback sends
 * the screen's finish action through the shared safePopBack with the constructor's navController
 * and onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.root.HostsEditorScreen

internal class HostsEditorEntry(
        private val navController: NavHostController,
        private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        // Rebuilt only when navController or onFinish changes, so the screen keeps a stable
        // callback between recompositions.
        val handleOnFinishNavigate = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        HostsEditorScreen(handleOnFinishNavigate)
    }

    companion object {
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
    }
}
