/*
 * Renders one selectable table name followed by a divider.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * 表名项 Composable：点击选中该表，下方带分隔线
 */
@Composable
internal fun LazyItemScope.TableItem(
    table: String,
    selectedTable: MutableState<String?>
) {
    // remember(table) reuses the click lambda while the name is unchanged; clicking writes this
    // name into the shared selection state that the caller observes.
    Surface(
        onClick = remember(table) { { selectedTable.value = table } },
        content = { Text(table) }
    )
    HorizontalDivider()
}
