/*
 * Shows the image preview destination. It decodes the route's path argument and reads the sibling
 * list saved on the entry below this one. Both go to ImagePreviewScreen, whose back action goes
 * through popPreviewBack with the shared suppression timestamp.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.ImagePreviewScreen

internal class ImagePreviewRouteContent(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
    private val suppressBrowserBackUntilMillis: MutableLongState
) {
    private fun onPreviewBack() = popPreviewBack(
        suppressBrowserBackUntilMillis,
        navController,
        onFinish
    )

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val decodedPath = Routes.decodePath(entry.arguments?.getString("path") ?: "")
        // The caller must put the siblings in the previous entry's savedStateHandle under
        // imageSiblings before navigating; with no previous entry or no value, the list is empty.
        val siblings: List<String> = navController
            .previousBackStackEntry
            ?.savedStateHandle
            ?.get<List<String>>("imageSiblings")
            .orEmpty()
        ImagePreviewScreen(
            path = decodedPath,
            siblings = siblings,
            onBack = ::onPreviewBack,
        )
    }
}
