/*
 * Shows the bookmark action's icon as a composable function object: the flag captured at
 * construction picks the remove icon when the current directory is bookmarked, and the add icon
 * otherwise.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.material.icons.filled.BookmarkRemove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class BookmarkIconLambda(
    private val isCurrentBookmarked: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (isCurrentBookmarked) {
                Icons.Default.BookmarkRemove
            } else {
                Icons.Default.BookmarkAdd
            },
            contentDescription = null,
        )
    }
}
