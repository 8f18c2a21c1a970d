/*
 * Serves as the video route without drawing anything itself. It decodes the path argument, then
 * calls launchVideoPlayer from a LaunchedEffect; that function starts the external player and pops
 * this route.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class VideoPlayerRouteContent(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
    private val suppressBrowserBackUntilMillis: MutableLongState
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val decodedPath = Routes.decodePath(entry.arguments?.getString("path") ?: "")
        val context = LocalContext.current
        
        // Keyed on the decoded path, so the launch runs once when the entry enters composition and
        // again only if the path changes. It is cancelled if the entry leaves composition first.
        LaunchedEffect(decodedPath) {
            launchVideoPlayer(
                context = context,
                decodedPath = decodedPath,
                suppressBrowserBackUntilMillis = suppressBrowserBackUntilMillis,
                navController = navController,
                onFinish = onFinish,
            )
        }

        // Empty content; the player runs in its own activity.
        Box(contentAlignment = Alignment.TopStart) {}
    }
}
