/*
 * Draws one preview data row as a horizontally scrollable strip of fixed-width, single-line
 * monospace cells, one per string in the list.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 数据行 Composable：横向滚动，每个单元格固定宽度、单行显示、超出省略
 */
@Composable
internal fun LazyItemScope.CellRow(rowData: List<String>) {
    // The scroll state is remembered inside this row, so each row scrolls sideways on its own and
    // its offset is not shared with other rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each cell takes 120dp whatever its text length, so columns line up by index; five cells
        // give 600dp plus 16dp padding, and an empty list draws an empty row.
        rowData.forEach { cellValue ->
            Text(
                text = cellValue,
                modifier = Modifier.width(120.dp),
                fontSize = 12.sp,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
