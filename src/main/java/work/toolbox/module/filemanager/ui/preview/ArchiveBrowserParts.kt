package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File

/** One entry of an archive; size is the uncompressed size. */
data class ArchiveEntry(
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val compressedSize: Long,
    val uncompressedSize: Long,
) {
    val size: Long get() = uncompressedSize
}

@Composable
fun ArchiveEntryName(entry: ArchiveEntry) {
    Text(entry.name)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ArchiveBrowserTopBar(file: File, currentDir: String, onBack: () -> Unit, filePath: String, onOpenExternal: (String) -> Unit) {
    TopAppBar(
        title = { Text(if (currentDir.isEmpty()) file.name else "${file.name}/$currentDir") },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        actions = { TextButton(onClick = { onOpenExternal(filePath) }) { Text("解压") } },
    )
}

@Composable
fun ArchiveBrowserContent(
    innerPadding: PaddingValues,
    loading: Boolean,
    error: String?,
    needsPassword: Boolean,
    password: String,
    passwordError: String?,
    file: File,
    currentDir: String,
    entries: List<ArchiveEntry>,
    allEntries: List<ArchiveEntry>,
    currentDirChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onPasswordErrorChange: (String?) -> Unit,
    onNeedsPasswordChange: (Boolean) -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    onSubmitPassword: () -> Unit,
) {
    when {
        loading -> Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        needsPassword -> Column(
            Modifier.fillMaxSize().padding(innerPadding).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text("此压缩包需要密码", style = MaterialTheme.typography.titleMedium)
            OutlinedTextField(
                value = password,
                onValueChange = { onPasswordChange(it); onPasswordErrorChange(null) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                isError = passwordError != null,
                supportingText = passwordError?.let { { Text(it) } },
            )
            Button(onClick = onSubmitPassword, modifier = Modifier.fillMaxWidth(), enabled = password.isNotEmpty()) { Text("解锁") }
        }
        error != null -> Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
            Text("错误: $error", color = MaterialTheme.colorScheme.error)
        }
        else -> LazyColumn(Modifier.fillMaxSize().padding(innerPadding)) {
            items(entries) { entry ->
                Surface(onClick = { if (entry.isDirectory) currentDirChange(entry.path.trimEnd('/')) }) { ArchiveEntryListItem(entry) }
            }
            item { ArchiveEntryCountHeader(allEntries) }
        }
    }
}
