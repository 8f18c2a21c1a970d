/*
 * Builds the compress destination. The single "paths" route argument is decoded once, then split
 * on "|" into the list of selected files for CompressScreen. Back presses go through safePopBack,
 * while completion flags the previous entry for a refresh before popping.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.compress.CompressScreen

/**
 * Compress destination: decodes pipe-separated paths from route.
 */
internal class FileManagerCompressEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val encodedPaths = entry.arguments?.getString("paths") ?: ""
        // Empty pieces are dropped, so stray separators add no blank paths; for example "a|b||"
        // yields [a, b].
        val paths = Routes.decodePath(encodedPaths).split("|").filter { it.isNotEmpty() }
        CompressScreen(
            selectedPaths = paths,
            onBack = { safePopBack(navController, onFinish) },
            // Asks the previous screen to reload its listing, then returns to it
            onComplete = {
                navController.previousBackStackEntry?.savedStateHandle?.set("needsRefresh", true)
                navController.popBackStack()
            }
        )
    }
}
