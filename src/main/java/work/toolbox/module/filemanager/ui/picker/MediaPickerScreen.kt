/*
 * Lets the user pick files of one media type in two steps: first a list of folders holding
 * matching files, then the files inside the chosen folder. A LaunchedEffect keyed on type, root
 * path and a rescan counter fills the folder list. Images and videos come from a MediaStore query,
 * and every other type comes from a recursive file walk. Results are stored in a module-level
 * cache keyed by type and root, which the refresh button clears for the current key. Drawer
 * choices change the type or the scan root and reset the opened folder. Taps go through
 * handlePick, which either confirms at once or toggles a selection set that the bottom bar
 * confirms.
 */
package work.toolbox.module.filemanager.ui.picker

import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.ui.media.MediaType
import work.toolbox.module.filemanager.ui.media.escapedForLike
import work.toolbox.module.filemanager.util.FileUtils
import java.io.File
import kotlin.io.FileWalkDirection

/**
 * Lives at file level, so it outlives each MediaPickerScreen and every recomposition, and is
 * shared by all of them. Entries are only removed by the refresh button for its own key. It is
 * only written after withContext returns, so writes happen back in the effect's coroutine, not on
 * the IO dispatcher.
 */
private val scanCache = mutableMapOf<Pair<MediaType, String>, List<FolderEntry>>()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaPickerScreen(
    startType: MediaType = MediaType.IMAGE,
    filterBySession: Boolean,
    scopeShortcuts: List<ScopeShortcut> = emptyList(),
    onNavigateToScan: () -> Unit,
    onConfirm: (selectedItems: List<String>) -> Unit,
) {
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val ctx = LocalContext.current
    var currentType by remember { mutableStateOf(startType) }
    var folders by remember { mutableStateOf(emptyList<FolderEntry>()) }
    var isScanning by remember { mutableStateOf(true) }
    var currentFolder by remember { mutableStateOf<FolderEntry?>(null) }
    var selectedShortcut by remember { mutableStateOf<ScopeShortcut?>(null) }
    var selectedPaths by remember { mutableStateOf(emptySet<String>()) }
    // Starts equal to filterBySession and is reset to it each time a folder is opened from the
    // list.
    var multiSelect by remember { mutableStateOf(filterBySession) }
    // Only used as an effect key: bumping it restarts the scan even when type and root are
    // unchanged.
    var rescanTrigger by remember { mutableStateOf(0) }

    val internalLabel = stringResource(R.string.filemanager_internal_storage_sdcard)
    val internalRoot = Environment.getExternalStorageDirectory().absolutePath
    // "All locations" (no shortcut) and the internal-storage shortcut resolve to the same path, so
    // they share one cache entry and one scan.
    val effectiveRoot = selectedShortcut?.absolutePath ?: internalRoot

    // A change to any key cancels the running scan. A cancelled run throws when withContext
    // returns, so it never writes the cache or the folder list.
    LaunchedEffect(currentType, effectiveRoot, rescanTrigger) {
        val key = Pair(currentType, effectiveRoot)
        val cached = scanCache[key]
        // A cache hit shows the stored folders without the spinner or a new scan.
        if (cached != null) {
            folders = cached
            isScanning = false
            return@LaunchedEffect
        }
        isScanning = true
        // Emptied before scanning so the previous type's or root's folders can't appear once
        // isScanning drops.
        folders = emptyList()
        val scanned = withContext(Dispatchers.IO) {
            when (currentType) {
                // Only image and video use the media index, with effectiveRoot as a path prefix.
                // Text, audio, archive and APK walk the filesystem from the root.
                MediaType.IMAGE, MediaType.VIDEO -> scanFoldersViaMediaStore(ctx, currentType, effectiveRoot)
                else -> scanFolders(File(effectiveRoot), currentType)
            }
        }
        scanCache[key] = scanned
        folders = scanned
        isScanning = false
    }

    // This when has no else branch, so each new MediaType value needs its own title string here.
    val mediaTypeName = when (currentType) {
        MediaType.IMAGE -> stringResource(R.string.filemanager_module_picker_media_image)
        MediaType.VIDEO -> stringResource(R.string.filemanager_module_picker_media_video)
        MediaType.TEXT -> stringResource(R.string.filemanager_module_picker_media_text)
        MediaType.AUDIO -> stringResource(R.string.filemanager_module_picker_media_audio)
        MediaType.ARCHIVE -> stringResource(R.string.filemanager_module_picker_media_archive)
        MediaType.APK -> stringResource(R.string.filemanager_module_picker_media_apk)
    }
    val screenTitle = stringResource(R.string.filemanager_select_media_type, mediaTypeName)

    // Remembered without keys; it keeps working across recompositions because it writes through
    // the remembered state object, not a copied value.
    val clearSelection: () -> Unit = remember { { selectedPaths = emptySet() } }
    // Leaves the opened folder and drops any selection made in it
    val backToFolders: () -> Unit = remember {
        {
            currentFolder = null
            clearSelection()
        }
    }
    // Deliberately not remembered: it is rebuilt on each recomposition so it sees the current
    // multiSelect and selectedPaths, not the values from the first composition.
    val onPick: (String) -> Unit = { path ->
        handlePick(path, multiSelect, selectedPaths, { selectedPaths = it }, onConfirm)
    }

    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
                ) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.filemanager_module_type),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The drawer offers only three types. Picking the type already shown just
                    // closes the drawer and keeps the open folder and the selection.
                    TypeRow(MediaType.IMAGE, stringResource(R.string.filemanager_module_picker_media_image), Icons.Default.Image, currentType,
                        { type ->
                            if (currentType != type) { currentType = type; backToFolders() }
                            // drawerState.close() is a suspend call, so it runs in the
                            // composition's coroutine scope.
                            scope.launch { drawerState.close() }
                        })
                    TypeRow(MediaType.VIDEO, stringResource(R.string.filemanager_module_picker_media_video), Icons.Default.VideoLibrary, currentType,
                        { type ->
                            if (currentType != type) { currentType = type; backToFolders() }
                            scope.launch { drawerState.close() }
                        })
                    TypeRow(MediaType.TEXT, stringResource(R.string.filemanager_module_picker_media_text), Icons.Default.Description, currentType,
                        { type ->
                            if (currentType != type) { currentType = type; backToFolders() }
                            scope.launch { drawerState.close() }
                        })
                    HorizontalDivider(Modifier.padding(vertical = 8.dp))
                    Text(
                        text = stringResource(R.string.filemanager_location),
                        modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // Clearing the shortcut sends the scan back to internalRoot; backToFolders
                    // only runs when the scope actually changes.
                    ScopeRow(
                        label = stringResource(R.string.filemanager_all_locations),
                        icon = Icons.Default.Folder,
                        selected = selectedShortcut == null,
                        onSelect = {
                            if (selectedShortcut != null) { selectedShortcut = null; backToFolders() }
                            scope.launch { drawerState.close() }
                        },
                    )
                    // Selection is matched by path, not label, so a passed-in shortcut with the
                    // same path as internalRoot is highlighted together with this row.
                    ScopeRow(
                        label = internalLabel,
                        icon = Icons.Default.PhoneAndroid,
                        selected = selectedShortcut?.absolutePath == internalRoot,
                        onSelect = {
                            val shortcut = ScopeShortcut(
                                label = internalLabel,
                                absolutePath = internalRoot,
                            )
                            if (selectedShortcut?.absolutePath != shortcut.absolutePath) {
                                // Builds a fresh shortcut on each tap; the path comparison above
                                // keeps a repeated tap from resetting the opened folder.
                                selectedShortcut = shortcut
                                backToFolders()
                            }
                            scope.launch { drawerState.close() }
                        },
                    )
                    // Caller-supplied shortcuts follow the built-in rows in list order; each one
                    // applies the same path-based change check.
                    scopeShortcuts.forEach { shortcut ->
                        ScopeRow(
                            label = shortcut.label,
                            icon = Icons.Default.Folder,
                            selected = selectedShortcut?.absolutePath == shortcut.absolutePath,
                            onSelect = {
                                if (selectedShortcut?.absolutePath != shortcut.absolutePath) {
                                    selectedShortcut = shortcut
                                    backToFolders()
                                }
                                scope.launch { drawerState.close() }
                            },
                        )
                    }
                    Spacer(Modifier.height(16.dp))
                }
            }
        },
        drawerState = drawerState,
    ) {
        // Copied into a local val so the null checks in the lambdas below all see one snapshot and
        // can smart-cast, which the delegated var would not allow.
        val openFolder = currentFolder
        // The navigation icon behaves as "back": inside a folder it returns to the folder list,
        // otherwise it calls onNavigateToScan.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(openFolder?.displayName ?: screenTitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    },
                    navigationIcon = {
                        IconButton(onClick = { if (openFolder != null) backToFolders() else onNavigateToScan() }) {
                            Icon(Icons.Default.Folder, contentDescription = null)
                        }
                    },
                    actions = {
                        if (openFolder != null && filterBySession) {
                            // Shown only inside a folder and only when filterBySession is set.
                            // Turning multi-select off clears the set, so hidden selections can't
                            // be confirmed later.
                            IconButton(onClick = {
                                multiSelect = !multiSelect
                                if (!multiSelect) clearSelection()
                            }) {
                                Icon(
                                    if (multiSelect) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked,
                                    contentDescription = stringResource(R.string.filemanager_multi_select),
                                )
                            }
                        }
                        if (openFolder == null) {
                            // Both steps are needed: without the removal the restarted effect
                            // would hit the cache and skip the scan.
                            IconButton(onClick = {
                                scanCache.remove(Pair(currentType, effectiveRoot))
                                rescanTrigger = rescanTrigger + 1
                            }) {
                                Icon(Icons.Default.Refresh, contentDescription = null)
                            }
                        }
                        IconButton(onClick = { scope.launch { drawerState.open() } }) {
                            Icon(Icons.Default.Menu, contentDescription = null)
                        }
                    },
                )
            },
            bottomBar = {
                if (openFolder != null && multiSelect && selectedPaths.isNotEmpty()) {
                    BottomAppBar {
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = stringResource(R.string.filemanager_selected_files_count, selectedPaths.size),
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                        // Set.plus builds an insertion-ordered set, so the list follows the order
                        // in which paths were first selected.
                        Button(onClick = { onConfirm(selectedPaths.toList()) }) {
                            Text(stringResource(R.string.filemanager_confirm_count, selectedPaths.size))
                        }
                        Spacer(Modifier.width(16.dp))
                    }
                }
            },
        ) { padding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.TopStart,
            ) {
                val selectedFolder = openFolder
                // Branch order matters: the first three apply only while no folder is open. An
                // open folder keeps showing its files even if a scan is running.
                when {
                    isScanning && selectedFolder == null -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                CircularProgressIndicator()
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    stringResource(R.string.filemanager_module_scanning),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    selectedFolder == null && folders.isEmpty() -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                stringResource(R.string.filemanager_no_matching_folders),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                    // Opening a folder starts with an empty selection and multi-select back at its
                    // initial value.
                    selectedFolder == null -> {
                        FolderListing(
                            folders = folders,
                            currentType = currentType,
                            importStartLabel = stringResource(R.string.filemanager_module_internal_storage),
                            onSelect = {
                                currentFolder = it
                                clearSelection()
                                multiSelect = filterBySession
                            },
                        )
                    }
                    // Images and videos go to the three-column grid; all other types get a
                    // single-column list.
                    currentType == MediaType.IMAGE || currentType == MediaType.VIDEO -> {
                        MediaGrid(
                            files = selectedFolder.files,
                            isVideo = currentType == MediaType.VIDEO,
                            selectedPaths = selectedPaths,
                            multiSelect = multiSelect,
                            filterBySession = filterBySession,
                            onSelectionChange = onPick,
                        )
                    }
                    else -> {
                        MediaListing(
                            files = selectedFolder.files,
                            selectedPaths = selectedPaths,
                            multiSelect = multiSelect,
                            onSelectionChange = onPick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ScopeRow(
    label: String,
    icon: ImageVector,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    NavigationDrawerItem(
        label = { Text(label) },
        selected = selected,
        onClick = onSelect,
        icon = { Icon(icon, contentDescription = null) },
        modifier = Modifier.padding(horizontal = 12.dp),
    )
}

@Composable
private fun TypeRow(
    type: MediaType,
    label: String,
    icon: ImageVector,
    currentType: MediaType,
    onSelect: (MediaType) -> Unit,
) {
    NavigationDrawerItem(
        label = { Text(label) },
        selected = currentType == type,
        onClick = { onSelect(type) },
        icon = { Icon(icon, contentDescription = null) },
        modifier = Modifier.padding(horizontal = 12.dp),
    )
}

@Composable
private fun FolderListing(
    folders: List<FolderEntry>,
    currentType: MediaType,
    importStartLabel: String,
    onSelect: (FolderEntry) -> Unit,
) {
    val ctx = LocalContext.current
    // The compact path line is shown only for image and video folders.
    val showTwoLines = currentType == MediaType.IMAGE || currentType == MediaType.VIDEO

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keyed by absolute path. Both scanners group by parent directory, so each path appears
        // once.
        items(folders, key = { it.dir.absolutePath }) { folder ->
            val dirLabel = if (ctx.getString(R.string.filemanager_internal_storage_sdcard) == folder.dir.name) importStartLabel else folder.dir.name
            ListItem(
                headlineContent = { Text(dirLabel, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                supportingContent = if (showTwoLines) {
                    { Text(compactFolderPath(folder.dir.absolutePath, importStartLabel), maxLines = 1, overflow = TextOverflow.Ellipsis) }
                } else null,
                leadingContent = { Icon(Icons.Default.Folder, null) },
                trailingContent = { Text("${folder.files.size}", Modifier.padding(end = 8.dp)) },
                modifier = Modifier.clickable { onSelect(folder) },
            )
        }
    }
}

@Composable
private fun MediaGrid(
    files: List<ScannedFile>,
    isVideo: Boolean,
    selectedPaths: Set<String>,
    multiSelect: Boolean,
    filterBySession: Boolean,
    onSelectionChange: (String) -> Unit,
) {
    // Fixed at three columns whatever the screen width.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(4.dp),
    ) {
        // Keyed by path so a row keeps its identity when the list changes.
        items(files, key = { it.path }) { file ->
            val selected = file.path in selectedPaths
            ListItem(
                headlineContent = {
                    Text(file.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                },
                leadingContent = { Icon(if (isVideo) Icons.Default.VideoLibrary else Icons.Default.Image, null) },
                trailingContent = {
                    if (multiSelect) {
                        Icon(
                            if (selected) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked,
                            contentDescription = stringResource(R.string.filemanager_multi_select),
                        )
                    }
                },
                modifier = Modifier.clickable { onSelectionChange(file.path) },
            )
        }
    }
}

@Composable
private fun MediaListing(
    files: List<ScannedFile>,
    selectedPaths: Set<String>,
    multiSelect: Boolean,
    onSelectionChange: (String) -> Unit,
) {
    // Same tap and selection behaviour as MediaGrid, shown as a single-column list with a document
    // icon.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(files, key = { it.path }) { file ->
            val selected = file.path in selectedPaths
            ListItem(
                headlineContent = {
                    Text(file.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis)
                },
                leadingContent = { Icon(Icons.Default.Description, null) },
                trailingContent = {
                    if (multiSelect) {
                        Icon(
                            if (selected) Icons.Default.CheckCircle else Icons.Default.RadioButtonUnchecked,
                            contentDescription = stringResource(R.string.filemanager_multi_select),
                        )
                    }
                },
                modifier = Modifier.clickable { onSelectionChange(file.path) },
            )
        }
    }
}

internal fun scanFolders(rootDir: File, type: MediaType): List<FolderEntry> {
    // A missing root or a plain file gives an empty list instead of an error.
    if (!rootDir.exists() || !rootDir.isDirectory) return emptyList()
    val matcher = matcherFor(type)
    // Groups files by parent directory. The first-seen order is later replaced by the sort on
    // newest modification time.
    val groups = linkedMapOf<File, MutableList<ScannedFile>>()
    // Hidden directories and Android/ are skipped, as is anything deeper than 10 levels
    val candidates = rootDir.walk(FileWalkDirection.TOP_DOWN)
        .onEnter { dir -> !dir.name.startsWith(".") && dir.name != "Android" && depthFrom(rootDir, dir) <= 10 }
        .filter { it.isFile && matcher(it.name) }
    for (f in candidates) {
        // Files without a parent directory are skipped.
        val parent = f.parentFile ?: continue
        groups.getOrPut(parent) { mutableListOf() }.add(
            ScannedFile(path = f.absolutePath, displayName = f.name, sizeBytes = f.length(), dateModified = f.lastModified() / 1000),
        )
    }
    return groups.entries
        .map { (dir, files) ->
            val sorted = files.sortedByDescending { File(it.path).lastModified() }
            // newestMtime here is in milliseconds. A group always has at least one file, since it
            // is only created when a file is added.
            FolderEntry(dir = dir, files = sorted, newestMtime = sorted.firstOrNull()?.let { File(it.path).lastModified() } ?: 0L)
        }
        .sortedByDescending { it.newestMtime }
}

internal fun scanFoldersViaMediaStore(ctx: Context, type: MediaType, rootPath: String): List<FolderEntry> {
    // Only images and videos have a content URI here; any other type returns an empty list at
    // once.
    val contentUri = when (type) {
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        else -> return emptyList()
    }
    val columns = if (type == MediaType.VIDEO) {
        // The duration column is requested only for videos.
        arrayOf("_data", "_display_name", "_size", "date_modified", "duration")
    } else {
        arrayOf("_data", "_display_name", "_size", "date_modified")
    }
    // Unlike scanFolders, this query has no depth limit and no filter for hidden or Android
    // directories; any indexed file under the prefix matches.
    val selection = "_data LIKE ? ESCAPE '\\'"
    val selectionArgs = arrayOf(
        rootPath.trimEnd('/').escapedForLike() + "/%",
    )
    val groups = linkedMapOf<File, MutableList<ScannedFile>>()
    val maxMtimes = HashMap<File, Long>()
    // Sorted newest first, so files already arrive in that order inside each folder and no later
    // sort is needed. A null cursor gives an empty list.
    val cursor = ctx.contentResolver.query(contentUri, columns, selection, selectionArgs, "date_modified DESC")
    cursor?.use { cur ->
        val idData = cur.getColumnIndexOrThrow("_data")
        val idName = cur.getColumnIndexOrThrow("_display_name")
        val idSize = cur.getColumnIndexOrThrow("_size")
        val idMod = cur.getColumnIndexOrThrow("date_modified")
        // getColumnIndex returns -1 for a missing column, so in that case duration falls back to
        // 0.
        val idDur = if (type == MediaType.VIDEO) cur.getColumnIndex("duration") else -1
        while (cur.moveToNext()) {
            // Rows without a data path can't be grouped and are skipped.
            val path = cur.getString(idData) ?: continue
            // When the provider gives no display name, the last path segment is used.
            val rawName = cur.getString(idName) ?: File(path).name
            // Files whose name or path ends in that suffix are left out, whatever the case.
            if (rawName.endsWith(".7media", ignoreCase = true) || path.endsWith(".7media", ignoreCase = true)) continue
            val parent = File(path).parentFile ?: continue
            val size = cur.getLong(idSize)
            // date_modified is in seconds, so newestMtime from this scanner is in seconds too.
            val modified = cur.getLong(idMod)
            val duration = if (idDur >= 0) cur.getLong(idDur) else 0L
            val sf = ScannedFile(
                path = path, displayName = rawName,
                sizeBytes = size, durationMs = duration,
                dateModified = modified,
            )
            groups.getOrPut(parent) { mutableListOf() }.add(sf)
            // Tracks the largest date_modified per folder. Rows 300 then 200 for one folder leave
            // 300, which orders the folders.
            val prev = maxMtimes[parent] ?: 0L
            if (modified > prev) maxMtimes[parent] = modified
        }
    }
    return groups.entries.map { (dir, files) ->
        FolderEntry(dir = dir, files = files, newestMtime = maxMtimes[dir] ?: 0L)
    }.sortedByDescending { it.newestMtime }
}

/**
 * Counts parent steps from candidate up to rootDir: root /s and /s/a/b give 2, and the root itself
 * gives 0.
 */
private fun depthFrom(rootDir: File, candidate: File): Int {
    var depth = 0
    var current: File? = candidate
    while (current != null && current.absolutePath != rootDir.absolutePath) {
        // The count is incremented before the cap check, so a path that never reaches rootDir
        // stops at 33, or sooner at the filesystem root.
        depth++
        current = current.parentFile
        if (depth > 32) break
    }
    return depth
}

/**
 * Extension matching takes the text after the last dot, in lower case. "IMG.JPG" gives "jpg",
 * "a.tar.gz" gives "gz", and a name with no dot gives an empty string that matches no set.
 */
private fun matcherFor(type: MediaType): (String) -> Boolean {
    val imageExts = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "heif", "heic", "ico")
    val videoExts = setOf("mp4", "mkv", "avi", "mov", "flv", "webm", "3gp", "mts", "m4v")
    return when (type) {
        MediaType.IMAGE -> { name -> name.substringAfterLast('.', "").lowercase() in imageExts }
        MediaType.VIDEO -> { name -> name.substringAfterLast('.', "").lowercase() in videoExts }
        // Text detection is left to FileUtils.isTextFile with the file name only.
        MediaType.TEXT -> { name -> FileUtils.isTextFile(name) }
        MediaType.AUDIO -> { name ->
            val exts = setOf("mp3", "flac", "wav", "aac", "ogg", "wma", "m4a", "ape", "aiff", "opus")
            name.substringAfterLast('.', "").lowercase() in exts
        }
        MediaType.ARCHIVE -> { name ->
            val exts = setOf("zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz")
            name.substringAfterLast('.', "").lowercase() in exts
        }
        // APK matching is a plain suffix test that ignores case.
        MediaType.APK -> { name -> name.endsWith(".apk", ignoreCase = true) }
    }
}

// In single-select mode a tap confirms right away; otherwise it toggles the path in the selection
private fun handlePick(
    path: String, multiSelect: Boolean, prev: Set<String>,
    onSet: (Set<String>) -> Unit, onChange: (List<String>) -> Unit,
) {
    // In single-select the one tapped path is reported and the selection state is not changed.
    if (!multiSelect) {
        onChange(listOf(path))
        return
    }
    // Toggles membership: {a} with b gives {a, b}, and tapping a again gives {b}.
    onSet(if (path in prev) prev - path else prev + path)
}

internal fun compactFolderPath(path: String, importStartLabel: String): String {
    // Trailing slashes are trimmed from both sides so the prefix test and substring line up.
    val storageRoot = Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')
    val normalized = path.trimEnd('/')
    val display = if (normalized.startsWith(storageRoot)) {
        // With root "/storage/emulated/0" and label "Internal", "/storage/emulated/0/DCIM/Camera"
        // becomes "Internal/DCIM/Camera".
        importStartLabel + normalized.substring(storageRoot.length)
    } else {
        normalized
    }
    // Splitting drops blank segments, so the leading slash of a path outside storage doesn't count
    // as a part.
    val parts = display.split('/').filter { it.isNotBlank() }
    if (parts.size <= 4) return display
    // Paths with more than four parts keep only the last four: "Internal/a/b/c/d" becomes
    // "…/a/b/c/d".
    return "…/" + parts.takeLast(4).joinToString("/")
}
