/*
 * Renders the text label for the bookmark toggle: the cancel-bookmark string when the current
 * directory is bookmarked, and the add-to-bookmarks string otherwise.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import work.toolbox.module.filemanager.AppResources

internal class BookmarkLabelLambda(
    private val isCurrentBookmarked: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // stringResource is composable, so the lookup has to run here inside invoke rather than in
        // the constructor.
        val s = if (isCurrentBookmarked) {
            stringResource(AppResources.string.filemanager_module_cancel_current_directory_bookma)
        } else {
            stringResource(AppResources.string.filemanager_module_add_current_directory_to_bookma)
        }
        Text(text = s)
    }
}
