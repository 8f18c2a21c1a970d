package work.toolbox.module.filemanager.ui.appmanager

import androidx.compose.foundation.clickable
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import java.text.SimpleDateFormat
import java.util.Locale
import work.toolbox.module.filemanager.util.AppInfo
import work.toolbox.module.filemanager.util.FileUtils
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

/**
 * Installed apps: the title shows the count or the search field ([AppListTitle]), back closes the
 * search first ([AppListBackButton]), the actions open the search and the sort menu
 * ([AppListActions]); chips filter user/system apps; each row ([AppListItemContent]) opens the app.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppListScreen(viewModel: AppListViewModel = hiltViewModel(), onBack: () -> Unit = {}, onAppClick: (String) -> Unit = {}) {
    val state = viewModel.state.collectAsState()
    val showSearch = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf("") }
    val showSortMenu = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppListTitle(viewModel, showSearch, searchText, state)() },
                navigationIcon = { AppListBackButton(viewModel, onBack, showSearch, searchText)() },
                actions = { AppListActions(viewModel, showSearch, showSortMenu, state)(this) },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppListViewModel.Filter.entries.forEach { filter ->
                    FilterChip(
                        selected = state.value.filter == filter,
                        onClick = { viewModel.setFilter(filter) },
                        label = { Text(when (filter) { AppListViewModel.Filter.ALL -> "全部"; AppListViewModel.Filter.USER -> "用户应用"; AppListViewModel.Filter.SYSTEM -> "系统应用" }) },
                    )
                }
            }
            if (state.value.loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                val apps = state.value.filteredApps
                LazyColumn {
                    items(apps.size, key = AppListItemKey({ (it as AppInfo).packageName }, apps), contentType = AppListItemContentType(AppListItemsNoKey, apps)) { i ->
                        AppListItemContent(apps, onAppClick)(this, i)
                    }
                }
            }
        }
    }
}

/** One installed app: its name, package, version and APK size. */
@Composable
internal fun AppListItem(app: AppInfo, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(app.appName, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        supportingContent = { Text("${app.packageName}\n${app.versionName} · ${FileUtils.formatSize(app.apkSize)}", maxLines = 2) },
        leadingContent = { Icon(Icons.Default.Android, contentDescription = null) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}

/** The sort choices; the current one is ticked. */
@Composable
internal fun SortMenu(
    expanded: Boolean,
    currentSort: AppListViewModel.SortBy,
    onDismiss: () -> Unit,
    onSortSelected: (AppListViewModel.SortBy) -> Unit,
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        AppListViewModel.SortBy.entries.forEach { sortBy ->
            DropdownMenuItem(
                text = { Text(when (sortBy) { AppListViewModel.SortBy.NAME -> "名称"; AppListViewModel.SortBy.SIZE -> "大小"; AppListViewModel.SortBy.INSTALL_TIME -> "安装时间"; AppListViewModel.SortBy.UPDATE_TIME -> "更新时间" }) },
                onClick = { onSortSelected(sortBy) },
                trailingIcon = { if (sortBy == currentSort) Icon(Icons.Default.Check, contentDescription = null) },
            )
        }
    }
}

/**
 * One installed app in detail ([AppDetailScreenBody]): header, actions and the info sections;
 * uninstalling asks first ([AppDetailUninstallButton], [AppDetailDismissButton]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppDetailScreen(packageName: String, viewModel: AppDetailViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    val appInfo = viewModel.appInfo.collectAsState()
    val loading = viewModel.loading.collectAsState()
    val context = LocalContext.current
    val showUninstallDialog = remember { mutableStateOf(false) }
    val showPermissions = remember { mutableStateOf(false) }
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) }
    LaunchedEffect(packageName) { viewModel.loadApp(packageName) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppNameTitle(packageName, appInfo)() },
                navigationIcon = { BackIconButton(onBack)() },
            )
        },
    ) { padding ->
        AppDetailScreenBody(
            padding, loading.value, appInfo.value, context, { showUninstallDialog.value = it },
            dateFormat, showPermissions.value, { showPermissions.value = it },
        )
    }
    val info = appInfo.value
    if (showUninstallDialog.value && info != null) {
        AlertDialog(
            onDismissRequest = { showUninstallDialog.value = false },
            title = { Text("卸载") },
            text = { Text(info.appName) },
            confirmButton = { AppDetailUninstallButton(info.packageName, context, { showUninstallDialog.value = it }) { Text("卸载") } },
            dismissButton = { AppDetailDismissButton({ showUninstallDialog.value = it }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

@Composable
internal fun AppHeader(info: AppInfo, context: Context) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Android, contentDescription = null, modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(info.appName, style = MaterialTheme.typography.titleLarge)
            Text(info.packageName, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Open the app, its system settings page, or uninstall it (after the dialog). */
@Composable
internal fun ActionButtons(info: AppInfo, context: Context, onUninstall: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = {
            context.packageManager.getLaunchIntentForPackage(info.packageName)?.let { context.startActivity(it) }
        }) { Text("打开") }
        OutlinedButton(onClick = {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${info.packageName}")))
        }) { Text("设置") }
        OutlinedButton(onClick = onUninstall) { Text("卸载") }
    }
}

@Composable
internal fun SectionCard(title: String, content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(8.dp))
            content()
        }
    }
}

@Composable
internal fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, modifier = Modifier.width(96.dp), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/** A row whose value is copied to the clipboard when tapped. */
@Composable
internal fun CopyableInfoRow(label: String, value: String, context: Context) {
    Row(
        Modifier.fillMaxWidth().clickable {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, value))
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
        }.padding(vertical = 4.dp),
    ) {
        Text(label, modifier = Modifier.width(96.dp), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
internal fun ComponentRow(label: String, count: Int) {
    InfoRow(label, "$count")
}

/** The permission count; tapping it shows or hides the list. */
@Composable
internal fun PermissionSection(
    permissions: List<String>,
    packageName: String,
    context: Context,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.clickable(onClick = onToggle).padding(16.dp)) {
            PermissionHeaderRow(permissions, expanded)
            if (expanded) {
                permissions.forEach { Text(it, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 2.dp)) }
            }
        }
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
