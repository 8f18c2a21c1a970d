/*
 * Shows the screen for content shared into the app. When the launch action is a share, the stream
 * URIs are pulled from its intent and handed to ReceiveShareScreen. When that screen finishes,
 * FileManagerActivity is started at the chosen directory and this flow ends.
 */
package work.toolbox.module.filemanager.ui.navigation

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.FileManagerActivity
import work.toolbox.module.filemanager.LaunchAction
import work.toolbox.module.filemanager.ui.share.ReceiveShareScreen

internal class ReceiveShareRouteContent(
    private val launchAction: LaunchAction,
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    /**
     * ACTION_SEND_MULTIPLE yields the extra's list, and ACTION_SEND yields its single URI wrapped
     * in a list. A null intent, any other action or a missing extra yields an empty list. Android
     * 13 (TIRAMISU) and later use the typed getters; older versions use the deprecated untyped
     * ones.
     */
    private fun shareUris(intent: Intent?): List<Uri> {
        if (intent == null) return emptyList()
        return when (intent.action) {
            Intent.ACTION_SEND_MULTIPLE ->
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                else
                    @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                ) ?: emptyList()

            Intent.ACTION_SEND -> {
                val uri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                    else
                        @Suppress("DEPRECATION") intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (uri != null) listOf(uri) else emptyList()
            }

            else -> emptyList()
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val context = navController.context
        val shareIntent = (launchAction as? LaunchAction.ReceiveShare)?.intent
        // Keyed on the intent, so the extras are parsed again only when a different intent
        // arrives, not on every recomposition.
        val shareUris = remember(shareIntent) {
            shareUris(shareIntent)
        }
        ReceiveShareScreen(
            uris = shareUris,
            onSaved = ::consumeShareList,
            onFinished = { dirPath ->
                val intent = Intent(context, FileManagerActivity::class.java).apply {
                    putExtra("fm_path", dirPath)
                    // NEW_TASK lets the activity be started from this context, and CLEAR_TOP
                    // removes activities above an existing FileManagerActivity before onFinish
                    // closes the share flow.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
                context.startActivity(intent)
                onFinish()
            },
            onBack = { onFinish() },
        )
    }

    companion object {
        fun consumeShareList(paths: List<String>) { /* intentional no-op */ }
    }
}
