package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import work.toolbox.module.filemanager.util.RootUtils

@Composable
internal fun topBarTitle(currentPath: String) {
    Text(currentPath)
}

@Composable
internal fun topBarNavigationIcon(onBack: () -> Unit, currentPath: String) {
    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
}

/** The root-missing notice wins over loading and the list (as RootBrowserScreenContent orders them). */
@Composable
internal fun browserContent(
    padding: PaddingValues,
    error: String?,
    hasRoot: Boolean,
    loading: Boolean,
    files: List<RootUtils.RootFileInfo>,
    onFileClick: (RootUtils.RootFileInfo) -> Unit,
) {
    if (error != null && !hasRoot) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Text("需要 Root 权限", style = MaterialTheme.typography.titleMedium)
                Text("请先获取设备 Root 权限", style = MaterialTheme.typography.bodySmall)
            }
        }
    } else if (loading) {
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    } else {
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(files) { file ->
                ListItem(
                    headlineContent = { Text(file.name) },
                    supportingContent = { Text("${file.permissions} ${file.owner}:${file.group} ${file.size}") },
                    modifier = Modifier.clickable { onFileClick(file) },
                )
            }
        }
    }
}
