/*
 * Shows the media of one category from shared storage, first grouped into folders and then as the
 * files of a chosen folder, with picking, multi-select, sharing and deleting. MediaCategoryScreen
 * holds all the screen state. It loads folders through queryMediaFolders, then loads a chosen
 * folder's direct files through queryMediaFiles. For archive and APK types it instead walks
 * storage with queryAllMediaFiles and skips the folder level. Files appear as a three-column
 * thumbnail grid for images and video, or as a text list otherwise, and both views report taps and
 * long presses back to the screen, which opens an action sheet or shares through shareFiles with
 * FileProvider URIs. The chosen folder survives recreation as a separator-joined string.
 */
package work.toolbox.module.filemanager.ui.media

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 内部分隔符：把 MediaFolder 编码成可保存的字符串 */
private const val MEDIA_FOLDER_SEPARATOR = "\u0001"

/**
 * Lists files as one-line text rows; the screen uses it for audio and also for archive and APK
 * files. A tap passes the path to onItemClick and a long press passes the whole item to
 * onItemLongClick, so the caller decides whether a tap toggles selection or opens the file.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AudioFileList(
    files: List<MediaFileItem>,
    type: MediaType = MediaType.AUDIO,
    isMultiSelect: Boolean,
    selectedPaths: Set<String>,
    onItemClick: (String) -> Unit,
    onItemLongClick: (MediaFileItem) -> Unit = {},
    modifier: Modifier = Modifier,
) = LazyColumn(modifier = modifier.fillMaxSize()) {
    // Keying rows by path keeps each row attached to its file when the list changes, for instance
    // after deletion, so paths must be unique within files.
    items(files, key = { it.path }) { item ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onClick = { onItemClick(item.path) },
                    onLongClick = { onItemLongClick(item) },
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox only appears while selecting, and its checked state is derived from
            // selectedPaths rather than held here.
            if (isMultiSelect) {
                SelectionCheckbox(item.path in selectedPaths)
                Spacer(Modifier.width(12.dp))
            }
            // Long names are cut to one line with an ellipsis so every row keeps the same height.
            Text(text = item.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * One row of the folder list: a cover image, or a plain folder icon for audio, then the folder
 * name and file count, with a chevron showing that a tap drills into the folder.
 */
@Composable
internal fun FolderItem(
    folder: MediaFolder,
    type: MediaType,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Audio has no picture to preview, so only image and video folders load their cover file
        // through MediaThumbnail.
        if (type !== MediaType.AUDIO) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center,
            ) {
                // coverPath is the first row queryMediaFolders met for this folder, which with its
                // newest-first order is the most recently modified file.
                MediaThumbnail(
                    folder.coverPath,
                    type === MediaType.VIDEO,
                    folder.name,
                    Modifier.fillMaxSize()
                )
                // The centred play badge over the frame tells video folders apart from image
                // folders.
                if (type === MediaType.VIDEO) Surface(
                    modifier = Modifier.size(22.dp), shape = RoundedCornerShape(50),
                    color = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
                ) {
                    Icon(Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(16.dp))
                }
            }
        } else Icon(
            Icons.Default.Folder,
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = folder.name,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(2.dp))
            // count is the number loaded with the folder list; it is not recomputed when the files
            // inside the folder change.
            Text(
                text = "${folder.count} 个文件", color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Icon(
            Icons.Default.ChevronRight,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
        )
    }
}

/**
 * A full-width tappable row with an icon and a label, used for each entry of the long-press action
 * sheet; the label doubles as the icon's content description.
 */
@Composable
internal fun MediaActionItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    Surface(onClick = onClick, modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon,
                contentDescription = label,
                modifier = Modifier.size(24.dp)
            )
            Spacer(Modifier.width(16.dp))
            Text(text = label, style = MaterialTheme.typography.bodyLarge)
        }
    }
}

/**
 * Entry screen for one media category. pickMode turns selection on from the start and keeps it on,
 * with a bottom confirm button that feeds onPickConfirm. Otherwise a tap opens a file through
 * onPick, or for images through onPickMulti together with the whole folder's paths.
 * onOpenDirectory receives a file's parent directory from the action sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaCategoryScreen(
    mediaType: MediaType,
    onBack: () -> Unit = {},
    onPick: (String) -> Unit = {},
    onOpenDirectory: (String) -> Unit = {},
    onPickMulti: ((String, List<String>) -> Unit)? = null,
    pickMode: Boolean = false,
    onPickConfirm: ((List<String>) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Folder list from queryMediaFolders; it stays empty for archive and APK types, which never
    // show a folder level.
    var folders by remember { mutableStateOf<List<MediaFolder>>(emptyList()) }
    // 选中的文件夹以字符串形式保存，重建后可恢复
    var selectedFolderState by rememberSaveable { mutableStateOf<String?>(null) }
    // Rebuilt from the saved string on first composition; a string that fails to decode gives
    // null, which shows the folder list.
    var selectedFolder by remember { mutableStateOf<MediaFolder?>(selectedFolderState?.decodeMediaFolder()) }
    var folderFiles by remember { mutableStateOf<List<MediaFileItem>>(emptyList()) }
    // Starts true so the first frame shows the spinner rather than an empty list before the
    // loading effect runs.
    var loading by remember { mutableStateOf(true) }
    // Non-null while the action sheet for that item is open.
    var longPressedItem by remember { mutableStateOf<MediaFileItem?>(null) }
    // In pick mode selection is on from the start.
    var selectionMode by remember { mutableStateOf(pickMode) }
    var selectedPaths by remember { mutableStateOf<Set<String>>(emptySet()) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // Leaving selection goes back to pickMode's value rather than to false, so in pick mode only
    // the chosen paths are cleared and the checkboxes stay.
    fun exitSelectionMode() {
        selectionMode = pickMode
        selectedPaths = emptySet()
    }

    // Mirrors every change of selectedFolder into the saveable string, which is what lets the
    // choice outlive activity recreation.
    LaunchedEffect(selectedFolder) {
        selectedFolderState = selectedFolder?.encodeMediaFolder()
    }
    // Title shown when no named folder is open; the when is an expression over the enum, so it
    // must cover every MediaType to compile.
    val categoryLabel = when (mediaType) {
        MediaType.IMAGE -> "图片"; MediaType.VIDEO -> "视频"; MediaType.AUDIO -> "音乐"
        MediaType.ARCHIVE -> "压缩包"; MediaType.APK -> "安装包"
    }
    // Reruns whenever mediaType changes. Queries run on the IO dispatcher, and their results are
    // written to state back on the effect's coroutine.
    LaunchedEffect(mediaType) {
        loading = true
        // Archive and APK files come from a full walk of storage rather than from MediaStore
        // folders. The synthetic folder set afterwards has an empty name, so the title falls back
        // to categoryLabel.
        if (mediaType == MediaType.ARCHIVE || mediaType == MediaType.APK) {
            folderFiles = withContext(Dispatchers.IO) { queryAllMediaFiles(context, mediaType) }
            // 压缩包和安装包不按文件夹分组，直接显示全部文件
            selectedFolder = MediaFolder("__all__", "", folderFiles.size, "")
        } else {
            folders = withContext(Dispatchers.IO) { queryMediaFolders(context, mediaType) }
        }
        loading = false
    }
    // Loads the files of a newly chosen folder. Setting selectedFolder to null does nothing here,
    // and the back button clears folderFiles itself.
    LaunchedEffect(selectedFolder) {
        val folder = selectedFolder ?: return@LaunchedEffect
        // For archive and APK the files were already filled by the mediaType effect, and the
        // synthetic path names no real folder.
        if (mediaType == MediaType.ARCHIVE || mediaType == MediaType.APK) return@LaunchedEffect
        // Opening another folder drops any selection from the previous one. Pick mode keeps its
        // selected paths across folders, so one confirm can return files from several folders.
        if (!pickMode) {
            exitSelectionMode()
        }
        folderFiles = withContext(Dispatchers.IO) { queryMediaFiles(context, mediaType, folder.path) }
    }
    // Decides what a tap means. While selecting it toggles the path: with {a} selected, tapping b
    // gives {a, b}, and tapping a again gives {b}. Otherwise images go to onPickMulti when it is
    // given, and everything else goes to onPick.
    val onItemClick: (String) -> Unit = { path ->
        if (pickMode || selectionMode) {
            selectedPaths = if (selectedPaths.contains(path)) selectedPaths - path
            else selectedPaths + path
        } else if (mediaType == MediaType.IMAGE && onPickMulti != null) {
            onPickMulti(path, folderFiles.map { it.path })
        } else {
            onPick(path)
        }
    }
    // The title shows the selection count while selecting outside pick mode. Otherwise it shows
    // the open folder's name, or categoryLabel when no folder is open or its name is empty.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (selectionMode && !pickMode) "${selectedPaths.size}"
                        else selectedFolder?.name?.takeIf { it.isNotEmpty() } ?: categoryLabel,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = {
                        if (selectionMode && !pickMode) {
                            // Back works in three steps: first it leaves selection, then it
                            // returns from a folder to the folder list, and only then leaves the
                            // screen. Archive and APK skip the middle step because they have no
                            // folder list.
                            exitSelectionMode()
                        } else if (selectedFolder != null && mediaType != MediaType.ARCHIVE && mediaType != MediaType.APK) {
                            // Clearing folderFiles here keeps the previous folder's files from
                            // showing when another folder is opened before its query returns.
                            selectedFolder = null
                            folderFiles = emptyList()
                        } else {
                            onBack()
                        }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (selectionMode && selectedPaths.isNotEmpty()) {
                        // Share and delete act on the whole selection and only appear once at
                        // least one path is selected.
                        IconButton(onClick = { context.shareFiles(selectedPaths.toList(), mediaType) }) {
                            Icon(Icons.Default.Share, contentDescription = null)
                        }
                        // Delete is withheld in pick mode, where the screen only chooses files for
                        // the caller.
                        if (!pickMode) {
                            IconButton(onClick = { showDeleteDialog = true }) {
                                Icon(Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }
                },
            )
        },
        bottomBar = {
            if (pickMode && selectedPaths.isNotEmpty()) {
                // Confirm hands the selected paths to onPickConfirm in the set's order and leaves
                // the selection as it is.
                BottomAppBar {
                    Spacer(Modifier.weight(1f))
                    Button(onClick = { onPickConfirm?.invoke(selectedPaths.toList()) }) {
                        Icon(Icons.Default.Check, contentDescription = null)
                        Spacer(Modifier.width(8.dp))
                        Text("${selectedPaths.size}")
                    }
                    Spacer(Modifier.width(16.dp))
                }
            }
        },
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            val folder = selectedFolder
            // Order matters. The spinner wins while loading; with no open folder the folder list
            // shows; only then is the file view chosen by type, with audio, archive and APK all
            // falling to the text list.
            when {
                loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                folder == null -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(folders, key = { it.path }) { item ->
                        FolderItem(item, mediaType) { selectedFolder = item }
                    }
                }
                mediaType == MediaType.IMAGE || mediaType == MediaType.VIDEO -> MediaFileGrid(
                    folderFiles,
                    mediaType,
                    selectionMode,
                    selectedPaths,
                    onItemClick,
                    { longPressedItem = it },
                )
                else -> AudioFileList(
                    folderFiles,
                    mediaType,
                    selectionMode,
                    selectedPaths,
                    onItemClick,
                    { longPressedItem = it },
                )
            }
        }
    }
    // Each callback passed here first clears longPressedItem, which closes the sheet. Open reuses
    // onItemClick, so in selection mode it toggles the item instead of opening it. Select starts
    // selection with just this item and discards any earlier selection.
    longPressedItem?.let { item ->
        MediaFileActionSheet(
            item,
            mediaType,
            context,
            { longPressedItem = null },
            {
                longPressedItem = null; onItemClick(item.path)
            },
            { longPressedItem = null; selectionMode = true; selectedPaths = setOf(item.path) },
            { dirPath ->
                longPressedItem = null; onOpenDirectory(dirPath)
            })
    }
    // Deleting removes each selected file of the current list from disk and from folderFiles.
    // filterNot keeps an item when it was not selected or when File.delete returned false, so
    // files that could not be deleted stay visible; delete is only called for selected items
    // because && short-circuits.
    if (showDeleteDialog) AlertDialog(
        onDismissRequest = { showDeleteDialog = false },
        title = { Text("确认删除") },
        text = { Text("确定要删除选中的 ${selectedPaths.size} 个文件吗？此操作不可撤销。") },
        confirmButton = {
            TextButton(onClick = {
                folderFiles = folderFiles.filterNot { it.path in selectedPaths && File(it.path).delete() }
                showDeleteDialog = false
                exitSelectionMode()
            }) { Text("删除", color = MaterialTheme.colorScheme.error) }
        },
        dismissButton = { TextButton(onClick = { showDeleteDialog = false }) { Text("取消") } })
}

/**
 * Bottom sheet of actions for one long-pressed file; closing it and changing state are left to the
 * caller's callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MediaFileActionSheet(
    item: MediaFileItem,
    type: MediaType = MediaType.IMAGE,
    context: Context,
    onDismiss: () -> Unit,
    onOpen: () -> Unit,
    onSelect: () -> Unit,
    onPickParent: (String) -> Unit = {},
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            MediaActionItem(Icons.Default.Check, "打开", onOpen)
            // Reports the file's parent directory; a path without a parent does nothing and leaves
            // the sheet open.
            MediaActionItem(
                Icons.Default.Folder,
                "打开所在文件夹"
            ) { File(item.path).parent?.let { onPickParent(it) } }
            // Share closes the sheet itself before starting the chooser, because the caller passes
            // no share callback that would do so.
            MediaActionItem(
                Icons.Default.Share,
                "分享"
            ) { onDismiss(); context.shareFiles(listOf(item.path), type) }
            MediaActionItem(Icons.Default.Check, "选择", onSelect)
        }
    }
}

/**
 * Three fixed columns of square thumbnails. Like AudioFileList, it reports taps by path and long
 * presses by item, and it overlays a checkbox in the top-right corner while selecting.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun MediaFileGrid(
    files: List<MediaFileItem>,
    type: MediaType,
    isMultiSelect: Boolean,
    selectedPaths: Set<String>,
    onItemClick: (String) -> Unit,
    onItemLongClick: (MediaFileItem) -> Unit = {},
    modifier: Modifier = Modifier,
) = LazyVerticalGrid(
    columns = GridCells.Fixed(3),
    modifier = modifier.fillMaxSize(),
    contentPadding = PaddingValues(4.dp)
) {
    // aspectRatio(1f) makes each cell as tall as its column is wide. clip comes before
    // combinedClickable, so the press indication stays inside the rounded corners.
    items(files, key = { it.path }) { item ->
        Box(
            modifier = Modifier
                .padding(2.dp)
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .combinedClickable(
                    onClick = { onItemClick(item.path) },
                    onLongClick = { onItemLongClick(item) },
                ),
        ) {
            MediaThumbnail(
                item.path,
                type === MediaType.VIDEO,
                item.name,
                Modifier.fillMaxSize()
            )
            if (isMultiSelect) {
                SelectionCheckbox(
                    item.path in selectedPaths,
                    Modifier.align(Alignment.TopEnd).padding(6.dp)
                )
            }
        }
    }
}

/**
 * Loads a file thumbnail with Coil, requesting a 256-pixel size so a small cell does not decode
 * the full image. Video files get VideoFrameDecoder so that a frame of the video is decoded as the
 * picture. Crop fills the square cell and trims the edges.
 */
@Composable
internal fun MediaThumbnail(path: String, isVideo: Boolean, name: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(File(path))
        .crossfade(true)
        .size(256)
        .apply { if (isVideo) decoderFactory(VideoFrameDecoder.Factory()) }
        .build()
    AsyncImage(
        model = request,
        contentDescription = name,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * Round selection marker: filled with the primary colour and a check when checked, otherwise a
 * translucent surface fill. The primary border is drawn in both states, so it stays visible over
 * any thumbnail.
 */
@Composable
internal fun SelectionCheckbox(checked: Boolean, modifier: Modifier = Modifier) {
    val bg =
        if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface.copy(
            alpha = 0.7f
        ); Box(
        modifier.size(24.dp).clip(CircleShape).background(bg)
            .border(2.dp, MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center
    ) {
        if (checked) Icon(
            Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onPrimary
        )
    }
}

/**
 * Reverse of encodeMediaFolder: it rebuilds the four fields in the order they were written. Fewer
 * than four parts gives null, so the screen shows the folder list. The count part "12" gives 12,
 * while a non-number such as "x" gives 0.
 */
private fun String.decodeMediaFolder(): MediaFolder? {
    val parts = split(MEDIA_FOLDER_SEPARATOR); if (parts.size < 4) return null
    return MediaFolder(parts[0], parts[1], parts[2].toIntOrNull() ?: 0, parts[3])
}

/**
 * Joins path, name, count and cover path with MEDIA_FOLDER_SEPARATOR, so the selected folder fits
 * in a rememberSaveable String.
 */
private fun MediaFolder.encodeMediaFolder(): String {
    return listOf(path, name, count.toString(), coverPath).joinToString(MEDIA_FOLDER_SEPARATOR)
}

/**
 * Finds archive or APK files by walking all of shared storage rather than asking MediaStore; every
 * other type gets an empty list. Matching uses only the last extension, lower-cased, so "a.tar.gz"
 * counts through "gz" and "B.ZIP" through "zip". Results come newest first.
 */
internal fun queryAllMediaFiles(context: Context, type: MediaType): List<MediaFileItem> {
    val extensions: Set<String> = when (type) {
        MediaType.ARCHIVE -> setOf("zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz")
        MediaType.APK -> setOf("apk")
        else -> return emptyList()
    }
    val root = Environment.getExternalStorageDirectory()
    val result = mutableListOf<MediaFileItem>()
    // onEnter also runs for each directory before it is read, and returning false prunes the whole
    // subtree. As a result, nothing under a dot-directory or a directory named Android is visited.
    root.walkTopDown()
        // 跳过隐藏目录和 Android 目录
        .onEnter { dir -> !dir.name.startsWith(".") && dir.name != "Android" }
        .filter { it.isFile && it.extension.lowercase() in extensions }
        .forEach { file ->
            result.add(
                MediaFileItem(
                    file.absolutePath,
                    file.name,
                    file.length(),
                    file.lastModified() / 1000
                )
            )
        }
    // lastModified was divided by 1000 above, which gives seconds, the same unit as MediaStore's
    // DATE_MODIFIED in queryMediaFiles.
    return result.sortedByDescending { it.dateModified }
}

/**
 * Lists the files directly inside folderPath from MediaStore, newest first, with durations for
 * video and audio.
 */
internal fun queryMediaFiles(context: Context, type: MediaType, folderPath: String): List<MediaFileItem> {
    val uri = when (type) {
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI; MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI; MediaType.ARCHIVE,
        MediaType.APK -> MediaStore.Files.getContentUri("external")
    }
    // Only video and audio rows ask for DURATION; all other items get 0 as their duration below.
    val hasDuration = type == MediaType.VIDEO || type == MediaType.AUDIO
    val projection = buildList {
        add(MediaStore.MediaColumns.DATA); add(MediaStore.MediaColumns.DISPLAY_NAME); add(MediaStore.MediaColumns.SIZE)
        add(MediaStore.MediaColumns.DATE_MODIFIED); if (hasDuration) add(MediaStore.MediaColumns.DURATION)
    }.toTypedArray()
    // 只匹配该目录下的直接文件，不包含子目录
    // '_' and '%' in the folder's path are escaped, so they match only themselves.
    val dirPattern = "${folderPath.escapedForLike()}/%"
    // Example: folderPath /sdcard/DCIM gives /sdcard/DCIM/% and /sdcard/DCIM/%/%. The file
    // /sdcard/DCIM/a.jpg matches only the first pattern and is kept. The file
    // /sdcard/DCIM/Camera/b.jpg matches both and is dropped by NOT LIKE, so only direct children
    // remain.
    val dirRecursivePattern = "$dirPattern/%"
    // Placeholders are bound in order, so each argument list follows its clause: the two directory
    // patterns first, then any extension patterns.
    val (selection, selectionArgs) = when (type) {
        MediaType.ARCHIVE -> {
            // These patterns declare no ESCAPE clause; only their leading % is a wildcard.
            val extensions = listOf("%.zip", "%.rar", "%.7z", "%.tar.gz", "%.tar")
            val likeClause = extensions.joinToString(" OR ") { "${MediaStore.MediaColumns.DATA} LIKE ?" }
            // The extension alternatives are bracketed so the ORs group together. Without the
            // brackets, AND would bind first, and a .rar file in any folder would match whatever
            // its directory.
            val baseClause = "${MediaStore.MediaColumns.DATA} LIKE ? ESCAPE '\\' AND ${MediaStore.MediaColumns.DATA} NOT LIKE ? ESCAPE '\\' AND ($likeClause)"
            Pair(baseClause, listOf(dirPattern, dirRecursivePattern) + extensions)
        }
        MediaType.APK -> {
            Pair("${MediaStore.MediaColumns.DATA} LIKE ? ESCAPE '\\' AND ${MediaStore.MediaColumns.DATA} NOT LIKE ? ESCAPE '\\' AND ${MediaStore.MediaColumns.DATA} LIKE ?",
                 listOf(dirPattern, dirRecursivePattern, "%.apk"))
        }
        else -> {
            Pair("${MediaStore.MediaColumns.DATA} LIKE ? ESCAPE '\\' AND ${MediaStore.MediaColumns.DATA} NOT LIKE ? ESCAPE '\\'",
                 listOf(dirPattern, dirRecursivePattern))
        }
    }
    // A null cursor from the resolver gives an empty list, and use closes the cursor even if
    // reading a row throws.
    return buildList {
        context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs.toTypedArray(),
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            val pathIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val dateIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            // getColumnIndex returns -1 for a missing DURATION column instead of throwing, so the
            // item gets 0 rather than failing the whole query.
            val durationIdx =
                if (hasDuration) cursor.getColumnIndex(MediaStore.MediaColumns.DURATION) else -1
            // The continue inside the argument skips a row whose path is null before any item is
            // built; a null display name falls back to the file name taken from the path.
            while (cursor.moveToNext()) add(
                MediaFileItem(
                    cursor.getString(pathIdx) ?: continue,
                    cursor.getString(nameIdx) ?: File(cursor.getString(pathIdx)).name,
                    cursor.getLong(sizeIdx),
                    cursor.getLong(dateIdx),
                    if (durationIdx >= 0) cursor.getLong(
                        durationIdx
                    ) else 0
                )
            )
        }
    }
}

/**
 * Groups MediaStore rows by parent directory, counting the files and picking a cover for each
 * folder. Archive and APK types are filtered by extension, while other types read every row of
 * their collection.
 */
internal fun queryMediaFolders(context: Context, type: MediaType): List<MediaFolder> {
    val uri = when (type) {
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI; MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        MediaType.AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI; MediaType.ARCHIVE,
        MediaType.APK -> MediaStore.Files.getContentUri("external")
    }
    // 目录 -> (文件数, 封面文件路径)
    val folderMap = LinkedHashMap<String, Pair<Int, String>>()
    val (selection, args) = when (type) {
        MediaType.ARCHIVE -> Pair(
            "${MediaStore.MediaColumns.DATA} LIKE ? OR ${MediaStore.MediaColumns.DATA} LIKE ? OR ${MediaStore.MediaColumns.DATA} LIKE ? OR ${MediaStore.MediaColumns.DATA} LIKE ? OR ${MediaStore.MediaColumns.DATA} LIKE ?",
            arrayOf("%.zip", "%.rar", "%.7z", "%.tar.gz", "%.tar")
        )

        MediaType.APK -> Pair("${MediaStore.MediaColumns.DATA} LIKE ?", arrayOf("%.apk"))
        else -> Pair<String?, Array<String>?>(null, null)
    }
    context.contentResolver.query(
        uri,
        arrayOf(MediaStore.MediaColumns.DATA),
        selection,
        args,
        "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
    )?.use { cursor ->
        val dataIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        // Rows arrive newest first, so the first path seen for a folder becomes its cover, and
        // later rows only raise its count. Example: the rows /p/c.jpg, /p/b.jpg and /q/a.jpg give
        // /p -> (2, /p/c.jpg) and /q -> (1, /q/a.jpg).
        while (cursor.moveToNext()) {
            val path = cursor.getString(dataIdx) ?: continue
            // A path with no parent is skipped rather than grouped.
            val parent = File(path).parent ?: continue
            val existing = folderMap[parent]
            if (existing != null) folderMap[parent] = Pair(existing.first + 1, existing.second)
            else folderMap[parent] = Pair(1, path)
        }
    }
    // Folders with more files come first. sortedByDescending is stable, so equal counts keep the
    // map's insertion order, which puts the folder whose newest file is more recent first.
    return folderMap.map { (path, countAndCover) ->
        MediaFolder(
            path,
            File(path).name,
            countAndCover.first,
            countAndCover.second
        )
    }.sortedByDescending { it.count }
}

/** The text for a LIKE pattern that declares ESCAPE '\': there '\', '%' and '_' match only themselves. */
internal fun String.escapedForLike(): String = replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")

/**
 * Opens the system share chooser for the given files through FileProvider URIs under the authority
 * packageName.fileprovider.
 */
internal fun Context.shareFiles(paths: List<String>, type: MediaType) {
    try {
        val authority = "$packageName.fileprovider"
        // Paths that FileProvider cannot map are dropped one at a time, so one bad path does not
        // cancel sharing the rest.
        val uris = paths.mapNotNull {
            try {
                FileProvider.getUriForFile(
                    this,
                    authority,
                    File(it)
                )
            } catch (e: Exception) {
                null
            }
        }
        // When no path could be mapped, nothing happens and no message is shown.
        if (uris.isEmpty()) return
        // The wildcard types let the chooser offer apps for the whole category, and APK gets the
        // package archive type.
        val mimeType = when (type) {
            MediaType.IMAGE -> "image/*"; MediaType.VIDEO -> "video/*"; MediaType.AUDIO -> "audio/*";
            MediaType.ARCHIVE -> "application/*"; MediaType.APK -> "application/vnd.android.package-archive"
        }
        // One URI uses ACTION_SEND with a single stream. More than one uses ACTION_SEND_MULTIPLE,
        // whose stream extra must be an ArrayList.
        val intent = if (uris.size == 1) Intent(Intent.ACTION_SEND).apply {
            this.type = mimeType; putExtra(
            Intent.EXTRA_STREAM,
            uris.first()
        )
        }
        else Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            this.type = mimeType; putParcelableArrayListExtra(
            Intent.EXTRA_STREAM,
            ArrayList(uris)
        )
        }
        // The read grant lets the receiving app open content URIs from this app's provider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "分享"))
    } catch (e: Exception) {
        // Any failure outside the per-path mapping, such as startActivity throwing, ends in a
        // short toast instead of a crash.
        Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show()
    }
}
