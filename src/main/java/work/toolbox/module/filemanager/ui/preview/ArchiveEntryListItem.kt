/*
 * Lays out one archive entry as a list row, with its name as the headline, its size label below
 * and its icon leading.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable

@Composable
fun ArchiveEntryListItem(entry: ArchiveEntry) {
    ListItem(
        headlineContent = { ArchiveEntryName(entry) },
        supportingContent = { ArchiveEntrySizeLabel(entry) },
        leadingContent = { ArchiveEntryIcon(entry) }
    )
}
