/*
 * Shows a small outline-coloured note stating the preview limit and the total row count.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 行数提示：告知用户当前仅预览前 500 行、总共有多少行。
 */
@Composable
internal fun LazyItemScope.RowCountLabel(rowCount: MutableIntState) {
    // Reading intValue during composition subscribes to the state, so the label recomposes
    // whenever the caller updates the count.
    val count = rowCount.intValue
    Text(
        "仅显示前 500 行，共 $count 行",
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.outline,
        style = MaterialTheme.typography.bodySmall
    )
}
