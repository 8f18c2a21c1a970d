/*
 * Picks the browser's starting directory and refresh flag, then shows BrowserScreen with file
 * opens and tool routes wired to the NavHostController. A directory left in the entry's saved
 * state wins over the launch action. The shared suppression timestamp is handed over as
 * readyAtMillis.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.io.File
import work.toolbox.module.filemanager.LaunchAction
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.ui.browser.BrowserScreen

/**
 * Browser route body: consumes one-shot results left in the saved state and shows [BrowserScreen].
 */
internal class BrowserRouteContent(
    private val launchAction: LaunchAction,
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
    private val suppressBrowserBackUntilMillis: MutableLongState,
) {

    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Results from other screens are read once and then cleared.
        val saved = backStackEntry.savedStateHandle
        // Comparing with true makes an absent or null key count as no refresh.
        val needsRefresh = saved.get<Boolean>("needsRefresh") == true
        // Removing the key makes later recompositions read false, so one request sets
        // refreshTrigger for a single composition only.
        if (needsRefresh) saved.remove<Boolean>("needsRefresh")

        var goToDir: String? = saved.get<String>("navigateToDir")
        if (goToDir != null) saved.remove<String>("navigateToDir")

        // Without a pending directory, start where the launch action points to.
        if (goToDir == null) {
            // Example: OpenFile with /sdcard/Music/a.mp3 gives /sdcard/Music, and OpenDirectory
            // uses its path unchanged. Any other action, or a file path with no parent, leaves
            // initialDir null.
            goToDir = when (launchAction) {
                is LaunchAction.OpenDirectory -> launchAction.path
                is LaunchAction.OpenFile -> File(launchAction.path).parent
                else -> null
            }
        }

        BrowserScreen(
            refreshTrigger = needsRefresh,
            initialDir = goToDir,
            readyAtMillis = suppressBrowserBackUntilMillis.longValue,
            onFileOpen = { file, imageSiblings -> openImageFile(navController, file, imageSiblings) },
            onToolNavigate = { route -> navigateToRoute(navController, route) },
            onFinish = onFinish,
        )
    }

    companion object {
        fun navigateToRoute(navController: NavHostController, route: String) {
            navController.navigate(route)
        }

        /**
         * Stores the list on the browser's own entry before navigateToFile runs, since afterwards
         * currentBackStackEntry would be the new destination.
         */
        fun openImageFile(
            navController: NavHostController,
            file: FileItem,
            imageSiblings: List<FileItem>,
        ) {
            // An empty list writes nothing, so an imageSiblings value stored by an earlier open
            // stays in place.
            if (imageSiblings.isNotEmpty()) {
                navController.currentBackStackEntry?.savedStateHandle?.set("imageSiblings", imageSiblings)
            }
            navigateToFile(navController, file.path)
        }
    }
}
