package work.toolbox.module.filemanager.ui.storage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun StorageDashboardScreen(viewModel: StorageViewModel = hiltViewModel(), onBack: () -> Unit = {}, onOpenLargeFileScan: () -> Unit = {}, onOpenDuplicateScan: () -> Unit = {}) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.analyze() }
    FileManagerPage("存储", onBack) {
        Text("${state.usedSpace} / ${state.totalSpace}")
        state.categories.forEach { (name, size) -> Text("$name: $size") }
        Button(onClick = onOpenLargeFileScan) { Text("大文件") }
        Button(onClick = onOpenDuplicateScan) { Text("重复文件") }
    }
}

@Composable
fun DuplicateScanScreen(viewModel: StorageViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.scanDuplicates() }
    FileManagerPage("重复文件", onBack) {
        LazyColumn { items(state.duplicates) { group -> Text(group.joinToString("\n") { it.path }, Modifier.padding(8.dp)) } }
    }
}
