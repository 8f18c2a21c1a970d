package work.toolbox.module.filemanager.ui.appmanager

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
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun AppListScreen(viewModel: AppListViewModel = hiltViewModel(), onBack: () -> Unit = {}, onAppClick: (String) -> Unit = {}) {
    val state by viewModel.state.collectAsState()
    FileManagerPage("应用管理", onBack) {
        LazyColumn { items(state.filteredApps) { app -> Text(app.appName, Modifier.fillMaxSize().clickable { onAppClick(app.packageName) }.padding(8.dp)) } }
    }
}

@Composable
fun AppDetailScreen(packageName: String, viewModel: AppDetailViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    val appInfo by viewModel.appInfo.collectAsState()
    LaunchedEffect(packageName) { viewModel.loadApp(packageName) }
    FileManagerPage(appInfo?.appName ?: packageName, onBack) {
        appInfo?.let { Text(it.packageName); Text("${it.versionName} (${it.versionCode})") }
    }
}

@Composable
fun ApkAnalyzerScreen(apkFilePath: String, onBack: () -> Unit = {}, onInstall: (String) -> Unit = {}) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val info = remember(apkFilePath) { context.packageManager.getPackageArchiveInfo(apkFilePath, 0) }
    FileManagerPage(File(apkFilePath).name, onBack) {
        Text(info?.packageName ?: "")
        Text(info?.versionName ?: "")
        Button(onClick = { onInstall(apkFilePath) }) { Text("安装") }
    }
}
