/*
 * Supplies the composable content for the RecycleBinScreen destination, where the screen's
 * onFinish parameter receives a wrapper that leaves through the shared safePopBack rather than the
 * raw onFinish held by this entry.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.recycle.RecycleBinScreen

internal class RecycleBinEntry(
        private val navController: NavHostController,
        private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on both captured values, so a new wrapper is created only when one of them
        // changes.
        val handleOnFinishNavigate = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        RecycleBinScreen(onFinish = handleOnFinishNavigate)
    }

    companion object {
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
    }
}
