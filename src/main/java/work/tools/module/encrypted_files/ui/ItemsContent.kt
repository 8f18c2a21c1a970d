/*
 * Renders the string at the given index as a single-line bodySmall Text inside a lazy list item.
 * An index outside the list throws.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ItemsContent(
    private val items: List<String>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        Text(
            text = this.items[index],
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
