/*
 * Shows the app list and connects its callbacks to the navController given at construction. Back
 * goes to safePopBack together with onFinish, and tapping an app pushes that app's detail route.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.appmanager.AppListScreen

class AppListRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        private fun navigateToAppDetail(navController: NavHostController, it: String) {
            // The clicked value is placed as is after the slash, so "com.example.app" yields the
            // route "app_detail/com.example.app".
            navController.navigate("app_detail/$it")
        }

        private fun popBackSafely(navController: NavHostController, onFinish: () -> Unit) {
            safePopBack(navController, onFinish)
        }
    }

    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        AppListScreen(
            onBack = { popBackSafely(navController, onFinish) },
            onAppClick = { navigateToAppDetail(navController, it) },
        )
    }
}
