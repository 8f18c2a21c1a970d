/*
 * Shows EncryptScreen in its non-secure mode for the file named by the entry's path argument,
 * decoded by Routes.decodePath. Back goes to safePopBack with onFinish, while completion marks the
 * screen below for refresh and then pops this one.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.encrypt.EncryptScreen

class EncryptRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        // Asks the previous screen to reload its listing, then leaves.
        private fun popBackWithRefresh(navController: NavHostController, it: String) {
            // The flag is set before the pop, while previousBackStackEntry still means the screen
            // about to reappear. If there is no such entry, the flag is dropped but the pop still
            // happens.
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
            isSecure = false,
            onBack = { popBackSafely(navController, onFinish) },
            onComplete = { popBackWithRefresh(navController, it) },
        )
    }
}
