/*
 * Shows a small, muted header that states how many archive entries there are.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ArchiveEntryCountHeader(allEntries: List<ArchiveEntry>) {
    // Counts the list exactly as given, so any directories in it are included and an empty list
    // shows zero.
    Text("共 ${allEntries.size} 个条目", modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodySmall)
}
