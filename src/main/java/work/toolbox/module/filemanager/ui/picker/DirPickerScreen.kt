package work.toolbox.module.filemanager.ui.picker

import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * Directory picker: walks folders from [initialPath] (subfolders only, hidden ones left out, by
 * name), back goes to the parent folder and leaves at the storage root; the bottom button picks the
 * folder shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirPickerScreen(
    onBack: () -> Unit,
    onDirectoryPicked: (String) -> Unit,
    initialPath: String = Environment.getExternalStorageDirectory().absolutePath,
) {
    val root = remember { Environment.getExternalStorageDirectory().absolutePath }
    var currentPath by rememberSaveable { mutableStateOf(initialPath) }
    val folders = remember(currentPath) {
        File(currentPath).listFiles { f -> f.isDirectory && !f.isHidden }?.sortedBy { it.name.lowercase() } ?: emptyList()
    }
    val goBack = {
        val parent = File(currentPath).parent
        if (currentPath == root || parent == null) onBack() else currentPath = parent
    }
    BackHandler(onBack = goBack)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(currentPath, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = { IconButton(onClick = goBack, content = DirPickerBackIcon.content) },
            )
        },
        bottomBar = {
            Button(
                onClick = { onDirectoryPicked(currentPath) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = DirPickerSelectButtonContent.content,
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            LazyColumn {
                if (folders.isEmpty()) item(content = DirPickerEmptyDirectoryItem.content)
                items(folders, key = { it.path }) { folder ->
                    ListItem(
                        headlineContent = { Text(folder.name) },
                        leadingContent = DirPickerFolderIcon.content,
                        modifier = Modifier.clickable { currentPath = folder.absolutePath },
                    )
                }
            }
        }
    }
}
