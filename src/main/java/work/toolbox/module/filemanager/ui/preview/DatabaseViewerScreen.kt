/*
 * Shows the tables and rows of an SQLite file without writing to it. One effect lists table names
 * when the path is set, and a second loads rows whenever a table is selected. Both write to shared
 * state holders that the top bar and body read.
 */
package work.toolbox.module.filemanager.ui.preview

import android.database.sqlite.SQLiteDatabase
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatabaseViewerScreen(
    path: String,
    onBack: () -> Unit = {},
) {
    val file = remember(path) { File(path) }
    // These holders are remembered without a key, unlike file, so they keep their values when path
    // changes.
    val tables = remember { mutableStateOf<List<String>>(emptyList()) }
    val selectedTable = remember { mutableStateOf<String?>(null) }
    val columns = remember { mutableStateOf<List<String>>(emptyList()) }
    val rows = remember { mutableStateOf<List<List<String>>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val rowCount = remember { mutableIntStateOf(0) }

    // Keyed on path, so a new path reloads the table list.
    LaunchedEffect(path) {
        try {
            withContext(Dispatchers.IO) {
                val tableNames = mutableListOf<String>()
                // The database opens read-only, and use closes it even when the query throws.
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' ORDER BY name", null).use { cursor ->
                        while (cursor.moveToNext()) tableNames.add(cursor.getString(0))
                    }
                }
                tables.value = tableNames
            }
        } catch (e: Exception) {
            error.value = e.message
        }
        // This runs after the try/catch, so loading ends on success and on failure alike.
        loading.value = false
    }

    LaunchedEffect(selectedTable.value) {
        // A null selection means no table is chosen, so nothing loads.
        val tableName = selectedTable.value ?: return@LaunchedEffect
        try {
            withContext(Dispatchers.IO) {
                loadTableRows(path, tableName, columns, rowCount, rows)
            }
        } catch (e: Exception) {
            // Row-loading failures write to the same error state as table listing.
            error.value = e.message
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { topBarTitle(file, selectedTable, rowCount) },
                navigationIcon = { topBarNavigation(onBack, selectedTable) },
            )
        },
    ) { padding ->
        DatabaseViewerBody(loading, error, selectedTable, tables, columns, rows, rowCount)(padding)
    }
}
