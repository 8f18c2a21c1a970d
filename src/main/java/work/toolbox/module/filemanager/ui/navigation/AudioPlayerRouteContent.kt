/*
 * Shows the audio player for a file whose path arrives encoded in the back-stack entry's "path"
 * argument and is decoded through Routes.decodePath. Back presses go through popPreviewBack, which
 * also receives the shared browser-back suppression timestamp that the browser route later reads
 * as readyAtMillis.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.preview.AudioPlayerScreen

internal class AudioPlayerRouteContent(
    private val navController: NavHostController,
    private val onFinish: () -> Unit,
    private val suppressBrowserBackUntilMillis: MutableLongState,
) {

    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A missing argument or bundle becomes an empty string, which is still decoded and passed
        // on, so the player screen opens even without a path.
        val encoded = backStackEntry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encoded)
        AudioPlayerScreen(
            filePath = path,
            onBack = { popPreviewBack(suppressBrowserBackUntilMillis, navController, onFinish) },
        )
    }
}
