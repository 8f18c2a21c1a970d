/*
 * Draws one file row of a lazy list: a clickable surface that uses the primary container colour
 * when the file's path is in the selected set, followed by an inset divider.
 */
package work.toolbox.module.filemanager.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class MediaListingRow(private val items: List<ScannedFile>, private val selected: Set<String>, private val onClick: Function1<ScannedFile, Unit>, private val multiSelectActive: Boolean) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val file = items[index]
        // Selection is matched by path, so entries that share a path highlight together.
        val sel = selected.contains(file.path)
        Surface(
            modifier = Modifier.clickable(onClick = { onClick(file) }),
            color = if (sel) MaterialTheme.colorScheme.primaryContainer
            else MaterialTheme.colorScheme.surface,
        ) { MediaListingRowContent(file = file, multiSelectActive = multiSelectActive, sel = sel) }
        // Drawn after the surface, the divider starts 56 dp from the row's start edge.
        HorizontalDivider(modifier = Modifier.padding(start = 56.dp))
    }
}
