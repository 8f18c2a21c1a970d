/*
 * Draws the filled bookmark icon from the default Material icon set. Its null content description
 * leaves accessibility services no label to announce.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * 抽屉中的书签图标。
 */
internal object DrawerBookmarkIcon {
    @Composable
    fun invoke() {
        Icon(imageVector = Icons.Default.Bookmark, contentDescription = null)
    }
}
