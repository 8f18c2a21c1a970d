/*
 * Supplies the content for the MediaCategoryScreen destination: invoke reads the media type from
 * the route, then builds four remembered callbacks to leave, open a file, return a chosen
 * directory, or open an image preview with sibling paths. The companion methods navigate, passing
 * data between screens through savedStateHandle entries.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.media.MediaCategoryScreen
import work.toolbox.module.filemanager.ui.media.MediaType

internal class MediaCategoryEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
        fun invoke(
            animSc: AnimatedContentScope,
            backStackEntry: NavBackStackEntry,
    ) {
        val typeStr = backStackEntry.arguments?.getString("type") ?: "IMAGE"
        val mediaType =
                try {
                    // valueOf matches enum names exactly, so an unknown or differently cased value
                    // such as "image" throws and is caught, ending at IMAGE instead of failing the
                    // screen; a missing argument also lands on IMAGE.
                    MediaType.valueOf(typeStr)
                } catch (e: Exception) {
                    MediaType.IMAGE
                }

        val handleNavigateOnFinish = remember(navController, onFinish) {
            { safePopBack(navController, onFinish) }
        }

        val handleFileClickNavigate = remember(navController) {
            { path: String -> navigateToFile(navController, path) }
        }

        val handleFolderClickNavigate = remember(navController) {
            { dirPath: String -> popBackWithDirectory(navController, dirPath) }
        }

        val handleFolderClickFilterPickNavigate = remember(navController) {
            { path: String, siblings: List<String> -> openImagePreview(navController, path, siblings) }
        }

        MediaCategoryScreen(
            mediaType,
            handleNavigateOnFinish,
            handleFileClickNavigate,
            handleFolderClickNavigate,
            handleFolderClickFilterPickNavigate,
        )
    }

    companion object {
        fun navigateToFile(navController: NavHostController, path: String) {
            work.toolbox.module.filemanager.ui.navigation.navigateToFile(navController, path)
        }
        fun safePopBack(navController: NavHostController, onFinish: () -> Unit) {
            work.toolbox.module.filemanager.ui.navigation.safePopBack(navController, onFinish)
        }
        // Hands the chosen directory back to the previous screen through its saved state.
        fun popBackWithDirectory(navController: NavHostController, dirPath: String) {
            // Written on the entry below this one before popping, since that entry is the one that
            // becomes current afterwards; with no previous entry the value is dropped but the pop
            // still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set("navigateToDir", dirPath)
            navController.popBackStack()
        }
        fun openImagePreview(navController: NavHostController, path: String, siblings: List<String>) {
            // Stored on this screen's own entry before navigate, so once the preview is pushed the
            // list sits on the entry directly beneath it; the path goes through Routes.encodePath
            // before joining the route.
            navController.currentBackStackEntry?.savedStateHandle?.set("imageSiblings", siblings)
            navController.navigate("image_preview/" + Routes.encodePath(path))
        }
    }
}
