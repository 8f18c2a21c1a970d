/*
 * Shows EncryptScreen with isSecure set to true and is otherwise wired like the plain encrypt
 * route. The path argument goes through Routes.decodePath, back goes to safePopBack with onFinish,
 * and completion flags the screen below for refresh before popping.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.encrypt.EncryptScreen

class EncryptSecureRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        // Asks the previous screen to reload its listing, then leaves.
        private fun popBackWithRefresh(navController: NavHostController, it: String) {
            // Order matters here, because after the pop previousBackStackEntry would name a
            // different entry, so the flag must be stored first. It is skipped silently when
            // nothing lies below.
            navController.previousBackStackEntry?.savedStateHandle?.set("needsRefresh", true)
            navController.popBackStack()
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
        EncryptScreen(
            targetPath = Routes.decodePath(entry.arguments?.getString("path") ?: ""),
            isSecure = true,
            onBack = { popBackSafely(navController, onFinish) },
            onComplete = { popBackWithRefresh(navController, it) },
        )
    }
}
