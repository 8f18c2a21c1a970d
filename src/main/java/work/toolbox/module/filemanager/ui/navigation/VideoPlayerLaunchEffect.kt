/*
 * Hands a video to another activity through an implicit intent whose action is built from the
 * package name, then pops the preview route.
 */
package work.toolbox.module.filemanager.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableLongState
import androidx.navigation.NavHostController

internal suspend fun launchVideoPlayer(
    context: Context,
    decodedPath: String,
    suppressBrowserBackUntilMillis: MutableLongState,
    navController: NavHostController,
    onFinish: () -> Unit
    ) {
    try {
        val intent = Intent("${context.packageName}.tools.video_player").apply {
            putExtra("video_player_file_path", decodedPath)
        }
        // When no activity handles the action, the exception is swallowed and the route is still
        // popped.
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        // Fall through quietly.
    }
    // Return to the previous screen.
    popPreviewBack(suppressBrowserBackUntilMillis, navController, onFinish)
}
