package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun MountManagerScreen(onBack: () -> Unit = {}) = RootTextFile("挂载", "/proc/mounts", onBack)

@Composable
fun BuildPropEditorScreen(onBack: () -> Unit = {}) = RootTextFile("build.prop", "/system/build.prop", onBack)

@Composable
fun HostsEditorScreen(onBack: () -> Unit = {}) = RootTextFile("hosts", "/system/etc/hosts", onBack)

@Composable
private fun RootTextFile(title: String, path: String, onBack: () -> Unit) {
    val text = remember(path) { runCatching { File(path).readText() }.getOrElse { it.toString() } }
    FileManagerPage(title, onBack) { Text(text, Modifier.verticalScroll(rememberScrollState())) }
}
