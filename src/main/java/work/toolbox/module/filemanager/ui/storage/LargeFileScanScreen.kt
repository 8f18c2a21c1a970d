package work.toolbox.module.filemanager.ui.storage

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.util.FileUtils

/** The large files (50 MB and up, largest first) under the storage root, scanned on opening. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeFileScanScreen(viewModel: StorageViewModel = hiltViewModel(), onBack: () -> Unit = {}, onFileClick: (File) -> Unit = {}) {
    val state = viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.scanLargeFiles() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("大文件") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") } },
            )
        },
    ) { padding -> LargeFileScanContent(state, onFileClick)(padding) }
}

/** How many large files were found and their total size. */
@Composable
internal fun LargeFileScanHeader(state: State<StorageViewModel.State>) {
    val files = state.value.largeFiles
    Text(
        "${files.size} 个文件 · ${FileUtils.formatSize(files.sumOf { it.length() })}",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
internal fun LargeFileName(file: File) {
    Text(file.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

@Composable
internal fun LargeFileSupporting(file: File) {
    Text(file.parent ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

@Composable
internal fun LargeFileLeading() {
    Icon(Icons.Default.InsertDriveFile, contentDescription = null)
}

@Composable
internal fun LargeFileTrailing(file: File) {
    Text(FileUtils.formatSize(file.length()), style = MaterialTheme.typography.labelMedium)
}
