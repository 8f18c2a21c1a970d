package work.toolbox.module.filemanager.ui.recycle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun RecycleBinScreen(viewModel: RecycleBinViewModel = hiltViewModel(), onFinish: () -> Unit = {}) {
    val items by viewModel.items.collectAsState()
    FileManagerPage("回收站", onFinish) {
        // Empties the bin: every trashed file and its record.
        Button(onClick = { viewModel.clearAll() }, enabled = items.isNotEmpty()) { Text("清空") }
        LazyColumn {
            items(items) { item ->
                androidx.compose.foundation.layout.Row {
                    Text(item.fileName, Modifier.weight(1f))
                    Button(onClick = { viewModel.restore(item.id) }) { Text("恢复") }
                    Button(onClick = { viewModel.permanentDelete(item.id) }) { Text("删除") }
                }
            }
        }
    }
}
