/*
 * Supplies the composable content for the RootBrowserScreen destination, mapping the screen's
 * onBack action to the shared safePopBack with this entry's navController and onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.root.RootBrowserScreen

internal class RootBrowserEntry(
        private val navController: NavHostController,
        private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        val handleOnFinishNavigate = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        RootBrowserScreen(onBack = handleOnFinishNavigate)
    }

    companion object {
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            // As in the other entries, the qualified name is required: a bare safePopBack here
            // would resolve to this companion method and call itself.
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
    }
}
