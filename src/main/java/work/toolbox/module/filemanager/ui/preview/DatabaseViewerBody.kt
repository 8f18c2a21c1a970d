/*
 * Renders the content area of a database viewer from Compose state holders that the caller owns
 * and passes in. invoke picks exactly one display from that state, and the private companion
 * helpers fill the LazyColumn for the two list cases.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 数据库查看器的内容区：加载中、错误、表列表或表数据。
 */
internal class DatabaseViewerBody(
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val selectedTable: MutableState<String?>,
    private val tables: MutableState<List<String>>,
    private val columns: MutableState<List<String>>,
    private val rows: MutableState<List<List<String>>>,
    private val rowCount: MutableIntState,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Branch order sets priority: with loading true and error "x", only the spinner shows, and
        // an error hides both lists even when a table is selected.
        when {
            loading.value -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            error.value != null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("错误: ${error.value}", color = MaterialTheme.colorScheme.error)
            }
            // A null selection shows the table-name list, and any non-null name switches to that
            // table's data rows.
            selectedTable.value == null -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
            ) {
                tableItems(tables, selectedTable, this)
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
            ) {
                rowItems(columns, rows, rowCount, this)
            }
        }
    }

    private companion object {
        /**
         * Emits one lazy item per entry in tables.value, so an empty list leaves the column blank.
         */
        fun tableItems(
            tables: MutableState<List<String>>,
            selectedTable: MutableState<String?>,
            s: LazyListScope,
        ) {
            val nameList = tables.value
            s.items(nameList) { name ->
                TableItem(name, selectedTable)
            }
        }

        /**
         * Items are emitted in a fixed order: one header item, then one item per row, then an
         * optional trailing label.
         */
        fun rowItems(
            columns: MutableState<List<String>>,
            rows: MutableState<List<List<String>>>,
            rowCount: MutableIntState,
            s: LazyListScope,
        ) {
            s.item {
                headerItem(columns)
            }
            val rowList = rows.value
            s.items(rowList) { rowData ->
                CellRow(rowData)
            }
            // 超过 500 行时显示行数提示
            if (rowCount.intValue > 500) {
                // The check is strictly greater than 500, so a rowCount of 500 shows no label and
                // 501 appends it after the last row; rowCount is read on its own, not from the
                // size of rows.
                s.item {
                    RowCountLabel(rowCount)
                }
            }
        }
    }
}
