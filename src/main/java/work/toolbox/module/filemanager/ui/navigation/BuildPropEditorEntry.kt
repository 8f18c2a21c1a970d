/*
 * Supplies the composable content for the BuildPropEditorScreen destination, giving the screen one
 * exit callback that leaves through the package-level safePopBack with this entry's navController
 * and onFinish.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.root.BuildPropEditorScreen

internal class BuildPropEditorEntry(
        private val navController: NavHostController,
        private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        // Remembered against both captured values, so recompositions hand the screen the same
        // lambda until one of them changes.
        val handleOnFinishNavigate = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        BuildPropEditorScreen(handleOnFinishNavigate)
    }

    companion object {
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            // Fully qualified so the call reaches the package-level function instead of recursing
            // into this companion method of the same name.
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
    }
}
