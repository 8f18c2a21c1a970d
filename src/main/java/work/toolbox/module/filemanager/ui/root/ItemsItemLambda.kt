/*
 * Draws one property row in a lazy list: the pair's first value as the headline, its second as
 * supporting text, then a divider beneath it.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import kotlin.Pair

class ItemsItemLambda(private val items: List<Pair<String, String>>) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws.
        val (name, value) = items[index]
        ListItem(headlineContent = { Text(text = name) }, supportingContent = {
            Text(
                text = value
            )
        })
        HorizontalDivider()
    }
}
