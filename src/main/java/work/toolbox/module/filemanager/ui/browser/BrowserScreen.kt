/*
 * Draws the file browser: a navigation drawer wraps a scaffold whose top bar, clipboard bar and
 * file content read state flows from BrowserViewModel, while local mutable state holders decide
 * which create, rename, action or detail dialog is shown. User actions go back to the view model,
 * or leave through onToolNavigate, onFileOpen and onFinish. The grid and list views, the selection
 * bar and the sort menu are small building blocks. RestrictedPathState asks for folder access
 * through the system document tree picker on Android 11 and later. launchAudioConverter sends
 * chosen files to a conversion screen as content URIs.
 */
package work.toolbox.module.filemanager.ui.browser

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.AppResources
import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SortConfig
import work.toolbox.module.filemanager.domain.model.UiState
import work.toolbox.module.filemanager.ui.components.FileGridItem
import work.toolbox.module.filemanager.ui.components.FileListItem
import work.toolbox.module.filemanager.ui.navigation.Routes
import java.io.File

/**
 * Lowercase extensions only; isImageExt lowercases its input first, so "JPG" and "jpg" both match.
 */
private val IMAGE_EXT_PREVIEW = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "svg", "ico", "tiff", "tif")

/**
 * Hosts the whole browser. refreshTrigger reloads the listing each time it changes to true. A
 * non-null initialDir is navigated to whenever it changes. readyAtMillis is an uptime threshold
 * for back handling. onFileOpen gets the opened file together with the listing's image items.
 * onFinish runs when back cannot go up any further.
 */
@Composable
fun BrowserScreen(
    viewModel: BrowserViewModel = hiltViewModel(),
    refreshTrigger: Boolean = false,
    initialDir: String? = null,
    readyAtMillis: Long = 0L,
    onFileOpen: (FileItem, List<FileItem>) -> Unit = { _, _ -> },
    onToolNavigate: (String) -> Unit = {},
    onFinish: () -> Unit = {}
) {
    val context = LocalContext.current
    // These stay as State objects rather than values and are passed down as such, so the child
    // composables read the latest value themselves.
    val files = viewModel.files.collectAsState()
    val tabs = viewModel.tabs.collectAsState()
    val activeTabIndex = viewModel.activeTabIndex.collectAsState()
    val clipboard = viewModel.clipboard.collectAsState()
    val isSelectionMode = viewModel.isSelectionMode.collectAsState()
    val currentViewMode = viewModel.viewMode.collectAsState()
    val currentShowHidden = viewModel.showHidden.collectAsState()
    val gridColumns = viewModel.gridColumns.collectAsState()
    val bookmarkList = viewModel.bookmarks.collectAsState()
    val showMoreMenu = remember { mutableStateOf(false) }

    // Null when the tab list is empty or the stored index is out of range; every consumer below
    // has to accept a null tab.
    val currentTab = tabs.value.getOrNull(activeTabIndex.value)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    BackHandler {
        // Back presses that arrive before readyAtMillis are ignored.
        if (SystemClock.uptimeMillis() >= readyAtMillis) {
            // Order matters: an open drawer closes first, then an active selection is cleared, and
            // only then does back move up a folder. onFinish runs only when goUp returns false.
            when {
                drawerState.isOpen -> scope.launch { drawerState.close() }
                isSelectionMode.value -> viewModel.clearSelection()
                !viewModel.goUp() -> onFinish()
            }
        }
    }

    // Each nullable holder doubles as a visibility flag: a non-null file shows its sheet or
    // dialog, and setting it back to null dismisses it.
    val showSortMenu = remember { mutableStateOf(false) }
    val showNewFolderDialog = remember { mutableStateOf(false) }
    val showNewFileDialog = remember { mutableStateOf(false) }
    val actionSheetFile = remember { mutableStateOf<FileItem?>(null) }
    val detailFile = remember { mutableStateOf<FileItem?>(null) }
    val renameFile = remember { mutableStateOf<FileItem?>(null) }

    // Keyed on the flag's value, so this runs only when it changes. A trigger that stays true
    // across recompositions refreshes once, and the caller must pass false and then true again to
    // refresh a second time.
    LaunchedEffect(refreshTrigger) {
        if (refreshTrigger) viewModel.refresh()
    }

    // Re-runs only when initialDir changes. A recomposition with the same path does not navigate
    // again, and null does nothing.
    LaunchedEffect(initialDir) {
        initialDir?.let { viewModel.navigateTo(it) }
    }

    // Swipe gestures are turned off in selection mode, so swiping over selected rows cannot open
    // the drawer.
    ModalNavigationDrawer(
        gesturesEnabled = !isSelectionMode.value,
        drawerState = drawerState,
        drawerContent = {
            DrawerContentLambda(viewModel, onToolNavigate, scope, drawerState, bookmarkList)()
        }
    ) {
        // If the listing is not in the Success state, the image list handed to onFileOpen is
        // empty. Otherwise it keeps the listing's order, not the order of imagePaths.
        Scaffold(
            topBar = {
                BrowserScreenTopBarContent(
                    viewModel, context, isSelectionMode, scope, drawerState, onToolNavigate,
                    currentShowHidden, currentViewMode, showSortMenu, showMoreMenu, currentTab,
                    onFinish, showNewFolderDialog, showNewFileDialog, bookmarkList,
                )()
            },
            bottomBar = {
                BrowserScreenClipboardContent(clipboard, viewModel)()
            }
        ) { paddingValues ->
            BrowserScreenContent(
                padding = paddingValues,
                viewModel = viewModel,
                currentTab = currentTab,
                isSelectionMode = isSelectionMode,
                // The content hands over the paths of the folder's images; the caller gets them as
                // items of the listing.
                onFileOpen = { file, imagePaths ->
                    onFileOpen(file, (files.value as? UiState.Success)?.data.orEmpty().filter { it.path in imagePaths })
                },
                tabs = tabs,
                activeTabIndex = activeTabIndex,
                files = files,
                currentViewMode = currentViewMode,
                gridColumns = gridColumns,
                actionSheetFile = actionSheetFile,
            )
        }
    }

    // The typed name goes to the view model exactly as entered; CreateDialog itself does no
    // trimming or blank check. Both dialogs close right after confirming.
    if (showNewFolderDialog.value) CreateDialog(
        title = stringResource(AppResources.string.fm_new_folder),
        onDismiss = { showNewFolderDialog.value = false },
        onConfirm = { name -> viewModel.createFolder(name); showNewFolderDialog.value = false }
    )
    if (showNewFileDialog.value) CreateDialog(
        title = stringResource(AppResources.string.fm_new_file),
        onDismiss = { showNewFileDialog.value = false },
        onConfirm = { name -> viewModel.createFile(name); showNewFileDialog.value = false }
    )

    // isBookmarked is read at composition to draw the sheet. The bookmark callback checks the list
    // again when tapped, so it toggles against the current bookmarks.
    actionSheetFile.value?.let { file ->
        val isBookmarked = bookmarkList.value.any { it.path == file.path }
        // Copy, cut and delete wrap the single path in a one-element list to reuse the multi-file
        // operations. Tool routes carry the path through Routes.encodePath, so slashes in it do
        // not split the route.
        FileActionSheet(
            item = file,
            onDismiss = { actionSheetFile.value = null },
            onSelect = {
                viewModel.enterSelectionMode()
                viewModel.toggleSelection(file.path)
            },
            onRename = { renameFile.value = file },
            onCopy = { viewModel.copyFiles(listOf(file.path)) },
            onCut = { viewModel.cutFiles(listOf(file.path)) },
            onDelete = { viewModel.deleteFiles(listOf(file.path)) },
            onCompress = { onToolNavigate("compress/${Routes.encodePath(file.path)}") },
            onExtract = { onToolNavigate("extract/${Routes.encodePath(file.path)}") },
            onEncrypt = { onToolNavigate("encrypt/${Routes.encodePath(file.path)}") },
            onDetail = { detailFile.value = file },
            onBookmark = if (file.isDirectory) ({
                // Only directories get a bookmark callback; for files onBookmark is null.
                if (bookmarkList.value.any { it.path == file.path }) viewModel.removeBookmark(file.path)
                else viewModel.addBookmark(file.path, file.name)
            }) else null,
            isBookmarked = isBookmarked
        )
    }

    // The rename target is cleared after confirming, which removes the dialog on the next
    // composition.
    renameFile.value?.let { file ->
        RenameDialog(
            currentName = file.name,
            onDismiss = { renameFile.value = null },
            onConfirm = { newName ->
                viewModel.renameFile(file.path, newName)
                renameFile.value = null
            }
        )
    }

    detailFile.value?.let { file ->
        FileDetailSheet(file = file, onDismiss = { detailFile.value = null })
    }
}

/**
 * Starts with an empty field that is held only while the dialog is in composition, so each time
 * the dialog opens again it starts blank.
 */
@Composable
private fun CreateDialog(title: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    var name by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(name) }) { Text(stringResource(R.string.fm_create)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(AppResources.string.fm_cancel)) } }
    )
}

/**
 * The field is filled once from currentName; a later change of currentName while the dialog stays
 * open does not reset the typed text.
 */
@Composable
private fun RenameDialog(currentName: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    val name = remember { mutableStateOf(currentName) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(AppResources.string.fm_rename)) },
        text = { OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true) },
        // The confirm button refuses a blank or unchanged name and trims the one it passes on.
        confirmButton = { RenameDialogTextButton(currentName, onConfirm, name)() },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(AppResources.string.fm_cancel)) } }
    )
}

/**
 * Items are keyed by path, so paths must be unique within files, because Compose lazy layouts
 * reject duplicate keys. The key also keeps each item's state tied to its file when the list is
 * re-sorted.
 */
@Composable
internal fun FileGridView(
    files: List<FileItem>,
    selectedPaths: Set<String>,
    isSelectionMode: Boolean,
    columns: Int,
    onFileOpen: (FileItem) -> Unit,
    onFileLongClick: (FileItem) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        contentPadding = PaddingValues(8.dp)
    ) {
        items(files, key = { it.path }) { file ->
            FileGridItem(
                file = file,
                isSelected = file.path in selectedPaths,
                modifier = Modifier.fillMaxSize(),
                onClick = { onFileOpen(file) },
                onLongClick = { onFileLongClick(file) }
            )
        }
    }
}

/**
 * Same path keys as the grid, so the same uniqueness rule applies to the list.
 */
@Composable
internal fun FileListView(
    files: List<FileItem>,
    selectedPaths: Set<String>,
    isSelectionMode: Boolean,
    onFileOpen: (FileItem) -> Unit,
    onFileLongClick: (FileItem) -> Unit
) {
    LazyColumn {
        items(files, key = { it.path }) { file ->
            FileListItem(
                file = file,
                isSelected = file.path in selectedPaths,
                onClick = { onFileOpen(file) },
                onLongClick = { onFileLongClick(file) }
            )
        }
    }
}

/**
 * Shown for a folder the app cannot read directly. The button opens the system folder picker at
 * that folder, and a picked tree gets persistable read and write access before onGranted is
 * called.
 */
@Composable
internal fun RestrictedPathState(path: String, onGranted: () -> Unit) {
    val context = LocalContext.current
    val restrictedFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    // A null uri means the picker was cancelled, so no permission is taken and onGranted is not
    // called.
    fun onTreePicked(uri: Uri?) {
        if (uri != null) { context.contentResolver.takePersistableUriPermission(uri, restrictedFlags); onGranted() }
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { onTreePicked(it) }

    val hasPermission = remember(path) {
        val treeUri = pathToTreeUri(path)
        context.contentResolver.persistedUriPermissions.any { it.uri == treeUri && it.isReadPermission }
    }
    // The document URI only tells the picker where to start; the tree the user actually picks is
    // what receives the grant.
    fun requestAccess() = launcher.launch(pathToDocumentUri(path))

    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(64.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f))
        Spacer(Modifier.height(16.dp))
        Text(stringResource(AppResources.string.filemanager_module_restricted_directory), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(8.dp))
        Text(stringResource(AppResources.string.filemanager_module_android_11_restricts_access_to), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        Button(onClick = ::requestAccess) { Text(stringResource(R.string.filemanager_module_grant_access)) }
    }
}

/**
 * The audio conversion button appears only when onConvertAudio is given; the other actions are
 * always shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectionTopBar(
    selectedCount: Int,
    onClearSelection: () -> Unit,
    onSelectAll: () -> Unit,
    onCopy: () -> Unit,
    onCut: () -> Unit,
    onDelete: () -> Unit,
    onConvertAudio: (() -> Unit)? = null
) {
    TopAppBar(
        title = { Text(stringResource(AppResources.string.fm_items_selected, selectedCount)) },
        navigationIcon = { IconButton(onClearSelection) { Icon(Icons.Default.Close, null) } },
        actions = {
            IconButton(onSelectAll) { Icon(Icons.Default.SelectAll, null) }
            if (onConvertAudio != null) {
                IconButton(onConvertAudio) { Icon(Icons.Default.MusicNote, null) }
            }
            IconButton(onCopy) { Icon(Icons.Default.ContentCopy, null) }
            IconButton(onCut) { Icon(Icons.Default.ContentCut, null) }
            IconButton(onDelete) { Icon(Icons.Default.Delete, null) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    )
}

/**
 * Passes onDismiss into the items as well, so picking a sort option can close the menu.
 */
@Composable
internal fun SortDropdownMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    sortConfig: SortConfig,
    onSort: (SortConfig) -> Unit
) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        SortMenuItems(sortConfig = sortConfig, onSort = onSort, onDismiss = onDismiss)
    }
}

/**
 * Compares the lowercased extension; an extension given with a leading dot will not match.
 */
internal fun isImageExt(ext: String) = ext.lowercase() in IMAGE_EXT_PREVIEW

/**
 * Always false below Android 11 (API 30). From there on it is a case-insensitive prefix test. With
 * root "/storage/emulated/0", "/storage/emulated/0/Android/data/x" gives true and
 * "/storage/emulated/0/Download" gives false.
 */
internal fun isRestrictedAndroidPath(path: String): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
    val root = Environment.getExternalStorageDirectory().absolutePath
    return listOf("$root/Android/data", "$root/Android/obb").any { path.startsWith(it, ignoreCase = true) }
}

/**
 * Builds a document id on the primary volume: the storage root and one leading slash are stripped
 * and each remaining "/" becomes "%2F". For example, "/storage/emulated/0/Android/data" gives id
 * "Android%2Fdata" after "primary%3A". No other characters are escaped.
 */
private fun pathToDocumentUri(path: String): Uri {
    val root = Environment.getExternalStorageDirectory().absolutePath
    val docId = path.removePrefix(root).removePrefix("/").replace("/", "%2F")
    return Uri.parse("content://com.android.externalstorage.documents/document/primary%3A$docId")
}

/**
 * Same document id as pathToDocumentUri but under /tree/, which is the form that is compared with
 * the persisted URI permissions.
 */
private fun pathToTreeUri(path: String): Uri {
    val root = Environment.getExternalStorageDirectory().absolutePath
    val docId = path.removePrefix(root).removePrefix("/").replace("/", "%2F")
    return Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A$docId")
}

/**
 * Does nothing for an empty list. Each path becomes a content URI through the app's
 * "<package>.fileprovider" authority, and all of them go in one ArrayList extra on a
 * package-scoped action.
 */
internal fun launchAudioConverter(context: Context, sources: List<String>) {
    if (sources.isEmpty()) return
    try {
        val authority = "${context.packageName}.fileprovider"
        val uris = ArrayList<Uri>(sources.map { path ->
            FileProvider.getUriForFile(context, authority, File(path))
        })
        val intent = Intent("${context.packageName}.tools.music_convert").apply {
            putParcelableArrayListExtra("music_convert_sources", uris)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Needed because context may not be an Activity, and starting an activity from any
            // other context requires a new task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(context, context.getString(AppResources.string.filemanager_module_no_application_found_to_open), Toast.LENGTH_SHORT).show()
    } catch (_: Exception) {
        Toast.makeText(context, context.getString(AppResources.string.filemanager_module_no_application_found_to_open), Toast.LENGTH_SHORT).show()
    }
}
