/*
 * Draws one row of a lazy folder list; the class itself is the item lambda, called with a row
 * index, and a click stores that row's folder in the shared selection state.
 */
package work.toolbox.module.filemanager.ui.media

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FolderListItemContent(
    private val items: List<MediaFolder>,
    private val mediaType: MediaType,
    private val selectedFolder: MutableState<MediaFolder?>,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items. The click lambda is remembered per folder, so it is
        // rebuilt only when this row's folder changes.
        val folder = items[index]
        val type = mediaType
        // Selects this folder when the item is clicked
        val action: () -> Unit = remember(folder) { { selectedFolder.value = folder } }
        FolderItem(
            folder = folder,
            mediaType = type,
            onClick = action
        )

        // Drawn below every row, the last one included, inset 80dp from the start.
        HorizontalDivider(
            modifier = Modifier.padding(start = 80.dp)
        )
    }
}
