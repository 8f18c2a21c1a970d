/*
 * Shows ExtractScreen for the archive named by the entry's path argument after Routes.decodePath.
 * Leaving early calls safePopBack with onFinish, while onDone sets needsRefresh on the screen
 * beneath and then pops.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.compress.ExtractScreen

class ExtractRouteLambda(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
) {
    companion object {
        // Asks the previous screen to reload its listing, then leaves.
        private fun popBackWithRefresh(navController: NavHostController, it: String) {
            // The flag has to be stored first, because the entry beneath is only reachable as
            // previousBackStackEntry while this one is still on top.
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
        // A missing path argument reaches Routes.decodePath as an empty string.
        ExtractScreen(
            archivePath = Routes.decodePath(entry.arguments?.getString("path") ?: ""),
            onBack = { popBackSafely(navController, onFinish) },
            onDone = { popBackWithRefresh(navController, it) },
        )
    }
}
