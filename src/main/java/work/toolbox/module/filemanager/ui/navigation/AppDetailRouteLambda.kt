/*
 * Shows the detail screen for one app. The packageName argument of the back-stack entry goes to
 * AppDetailScreen, and that screen's back action goes to safePopBack with the navController and
 * onFinish captured at construction.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.appmanager.AppDetailScreen

class AppDetailRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        private fun popBackSafely(navController: NavHostController, onFinish: () -> Unit) {
            safePopBack(navController, onFinish)
        }
    }

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // An absent packageName argument becomes an empty string, never null.
        AppDetailScreen(
            packageName = entry.arguments?.getString("packageName") ?: "",
            onBack = { popBackSafely(navController, onFinish) },
        )
    }
}
