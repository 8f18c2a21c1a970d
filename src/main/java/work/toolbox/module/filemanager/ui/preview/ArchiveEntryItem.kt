/*
 * Renders one lazy-list row by index, wrapping the entry's list item in a clickable surface whose
 * clicks go to ArchiveEntryClick with the shared directory state.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class ArchiveEntryItem(
    private val items: List<ArchiveEntry>,
    private val currentDir: MutableState<String>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items[index]
        // Keyed on the entry, so the handler is rebuilt only when the row's entry changes.
        val onClick = remember(entry) { ArchiveEntryClick(entry, currentDir) }
        Surface(onClick = onClick) {
            ArchiveEntryListItem(entry)
        }
    }
}
