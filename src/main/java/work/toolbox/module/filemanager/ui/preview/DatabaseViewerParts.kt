package work.toolbox.module.filemanager.ui.preview

import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File

// The members DatabaseViewerScreen and its body (DatabaseViewerBody) call that no file declares.

/** Reads the table's column names, its row count and its first 500 rows (values as text). */
internal fun loadTableRows(
    filePath: String,
    tableName: String,
    columns: MutableState<List<String>>,
    rowCount: MutableIntState,
    rows: MutableState<List<List<String>>>,
) {
    val db = SQLiteDatabase.openDatabase(filePath, null, SQLiteDatabase.OPEN_READONLY)
    try {
        // A table name cannot be a bound parameter; it comes from sqlite_master and is quoted.
        val quoted = "\"" + tableName.replace("\"", "\"\"") + "\""
        db.rawQuery("SELECT COUNT(*) FROM $quoted", null).use { c -> rowCount.intValue = if (c.moveToFirst()) c.getInt(0) else 0 }
        db.rawQuery("SELECT * FROM $quoted LIMIT 500", null).use { c ->
            columns.value = c.columnNames.toList()
            val list = mutableListOf<List<String>>()
            while (c.moveToNext()) {
                list.add((0 until c.columnCount).map { i ->
                    if (c.getType(i) == android.database.Cursor.FIELD_TYPE_BLOB) "[BLOB]" else c.getString(i) ?: "NULL"
                })
            }
            rows.value = list
        }
    } finally {
        db.close()
    }
}

/** The file's name, or the selected table with its row count. */
@Composable
internal fun topBarTitle(file: File, selectedTable: MutableState<String?>, rowCount: MutableIntState) {
    val table = selectedTable.value
    Text(if (table == null) file.name else "$table (${rowCount.intValue})", maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** Back leaves a table for the table list first, then the viewer. */
@Composable
internal fun topBarNavigation(onBack: () -> Unit, selectedTable: MutableState<String?>) {
    IconButton(onClick = { if (selectedTable.value != null) selectedTable.value = null else onBack() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
    }
}

@Composable
internal fun headerItem(columns: MutableState<List<String>>) {
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
        columns.value.forEach { Text(it, modifier = Modifier.width(120.dp), fontWeight = FontWeight.Bold, maxLines = 1) }
    }
    HorizontalDivider()
}
