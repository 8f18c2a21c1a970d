/*
 * Lists the entries of one directory as a Compose screen and hands the chosen files to
 * onFilesSelected. Two pieces of state drive loading: currentPath and the quick filter. Together
 * they key a LaunchedEffect that reads the directory on the IO dispatcher, keeps matching entries
 * plus every subfolder, and sorts folders first. The title button, the back arrow, the ".." row
 * and taps on folders all just assign currentPath, and that assignment triggers the reload.
 * Selections are kept as absolute paths that survive navigation; in single mode a tapped file is
 * returned at once, otherwise the bottom bar returns the collected set.
 */
package work.toolbox.module.filemanager.ui.picker

import android.os.Environment
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// A filter with a slash is a MIME type, exact or with a "/*" wildcard ("*/*" takes every file); any
// other filter is matched as part of the file name.
private fun matchesType(file: File, filter: String): Boolean {
    // Without a slash the filter is a plain substring test on the name, so ".pdf" matches
    // "report.pdf" but also "a.pdf.bak".
    if (!filter.contains('/')) return file.name.contains(filter, ignoreCase = true)
    if (filter == "*/*") return true
    // The type comes from the lowercased extension only; a file with no extension, or one the
    // platform table does not know, yields null and is rejected.
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        ?: return false
    return if (filter.endsWith("/*")) mime.startsWith(filter.dropLast(1), ignoreCase = true)
    else mime.equals(filter, ignoreCase = true)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilePickerScreen(
    initialPath: String = Environment.getExternalStorageDirectory().absolutePath,
    multiple: Boolean = false,
    filter: List<String> = emptyList(),
    onBack: () -> Unit = {},
    onFilesSelected: (List<File>) -> Unit = {}
) {
    // Pairs a menu label with the filter string it selects; an empty string stands for no quick
    // filter.
    class FilterCategory(val name: String, val filter: String)

    // Rebuilt on every recomposition because the labels come from stringResource. The filter
    // strings must equal what initialFilter and the menu write into quickFilter, or the menu
    // button shows an empty label.
    val categories = listOf(
        FilterCategory(stringResource(R.string.filemanager_module_filter_all), ""),
        FilterCategory(stringResource(R.string.fm_music), "audio/*"),
        FilterCategory(stringResource(R.string.fm_pictures), "image/*"),
        FilterCategory(stringResource(R.string.fm_videos), "video/*")
    )
    
    val initialFilter = remember {
        when {
            filter.any { it.startsWith("audio") } -> "audio/*"
            filter.any { it.startsWith("image") } -> "image/*"
            filter.any { it.startsWith("video") } -> "video/*"
            filter.isEmpty() -> ""
            else -> ""
        }
    }
    
    // Changing this from the menu recomputes effectiveFilter and, through it, reloads the listing.
    var quickFilter by remember { mutableStateOf(initialFilter) }
    val effectiveFilter = remember(quickFilter, filter) {
        if (quickFilter.isNotEmpty()) listOf(quickFilter) else filter
    }
    
    // Every navigation control writes this string, and the LaunchedEffect keyed on it reloads the
    // listing.
    var currentPath by remember { mutableStateOf(initialPath) }
    var files by remember { mutableStateOf<List<File>>(emptyList()) }
    // Absolute paths rather than File objects, so membership checks hold across reloads and
    // selections made in other folders stay in the set.
    var selectedFiles by remember { mutableStateOf<Set<String>>(emptySet()) }
    // Starts true so the first frame shows the spinner instead of an empty list.
    var isLoading by remember { mutableStateOf(true) }
    
    // Re-runs whenever the path or the effective filter changes; the previous coroutine is
    // cancelled when a key changes.
    LaunchedEffect(currentPath, effectiveFilter) {
        isLoading = true
        withContext(Dispatchers.IO) {
            val dir = File(currentPath)
            // listFiles returns null when the path is not a readable directory; that case shows an
            // empty list rather than failing.
            val dirFiles = dir.listFiles()?.toList() ?: emptyList()

            // An entry is kept if any filter accepts it, and with no filters everything is kept.
            // The result puts folders before files, then orders by lowercased name, so "b.txt"
            // follows "A.txt" regardless of case.
            files = dirFiles.filter { file ->
                if (effectiveFilter.isEmpty()) true
                else effectiveFilter.any { filter ->
                    when {
                        // The three category filters test a fixed extension list instead of a MIME
                        // lookup; any other filter goes to matchesType. Folders pass every filter
                        // so the user can still browse into them.
                        filter == "audio/*" -> file.isDirectory || file.name.run {
                            endsWith(".mp3", ignoreCase = true) ||
                            endsWith(".flac", ignoreCase = true) ||
                            endsWith(".wav", ignoreCase = true) ||
                            endsWith(".m4a", ignoreCase = true)
                        }
                        filter == "image/*" -> file.isDirectory || file.name.run {
                            endsWith(".jpg", ignoreCase = true) ||
                            endsWith(".jpeg", ignoreCase = true) ||
                            endsWith(".png", ignoreCase = true) ||
                            endsWith(".gif", ignoreCase = true) ||
                            endsWith(".webp", ignoreCase = true)
                        }
                        filter == "video/*" -> file.isDirectory || file.name.run {
                            endsWith(".mp4", ignoreCase = true) ||
                            endsWith(".mkv", ignoreCase = true) ||
                            endsWith(".avi", ignoreCase = true) ||
                            endsWith(".mov", ignoreCase = true)
                        }
                        else -> file.isDirectory || matchesType(file, filter)
                    }
                }
            }.sortedWith(compareByDescending<File> { it.isDirectory }.thenBy { it.name.lowercase() })
        }
        // Set after withContext returns, back on the effect's coroutine.
        isLoading = false
    }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    val pathSegments = currentPath.split("/").filter { it.isNotEmpty() }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The title shows only the last path segment. Tapping it moves to the
                        // parent, rebuilt as "/" plus the remaining segments:
                        // "/storage/emulated/0" becomes "/storage/emulated", and "/storage"
                        // becomes "/".
                        if (pathSegments.isNotEmpty()) {
                            TextButton(
                                onClick = { 
                                    currentPath = "/" + pathSegments.take(pathSegments.size - 1).joinToString("/")
                                }
                            ) {
                                Text(pathSegments.last(), maxLines = 1)
                            }
                        } else {
                            // Only a path made of slashes alone has no segments.
                            Text("/")
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = {
                        // Go up one level, leave the picker once there is no parent
                        val parent = File(currentPath).parent
                        if (parent != null) currentPath = parent else onBack()
                    }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            if (selectedFiles.isNotEmpty()) {
                // Shown only while something is selected, so clearing the set also hides the bar.
                BottomAppBar {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The count covers selections from every folder visited, not only the
                        // current one.
                        Text(stringResource(R.string.fm_selected) + " ${selectedFiles.size}")
                        Row {
                            IconButton(onClick = { selectedFiles = emptySet() }) {
                                Icon(Icons.Default.Close, contentDescription = null)
                            }
                            // Rebuilds File objects from the stored paths and returns them all at
                            // once; the set is not cleared here.
                            IconButton(onClick = {
                                val files = selectedFiles.map { File(it) }
                                onFilesSelected(files)
                            }) {
                                Icon(Icons.Default.Share, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
        ) {
            // 快速筛选按钮
            Box {
                // The menu's open state lives inside this Box only, apart from the screen state.
                var showFilterMenu by remember { mutableStateOf(false) }
                TextButton(onClick = { showFilterMenu = true }) {
                    // The label is the category whose filter equals quickFilter; a value outside
                    // the list would leave the button blank.
                    Text(categories.find { it.filter == quickFilter }?.name ?: "")
                }
                DropdownMenu(
                    expanded = showFilterMenu,
                    onDismissRequest = { showFilterMenu = false }
                ) {
                    categories.forEach { category ->
                        DropdownMenuItem(
                            text = { Text(category.name) },
                            onClick = { 
                                quickFilter = category.filter
                                showFilterMenu = false
                            }
                        )
                    }
                }
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // 返回上级
                if (currentPath != "/") {
                    // The ".." row is hidden only when the path is exactly "/".
                    item {
                        ListItem(
                            headlineContent = { Text("..") },
                            leadingContent = {
                                Icon(Icons.Default.FolderOpen, contentDescription = null)
                            },
                            modifier = Modifier.clickable {
                                // Drops the last slash-separated segment: "/storage" splits to
                                // ["", "storage"], leaves "", and ifEmpty turns that into "/". A
                                // path ending in a slash loses only its empty last segment and
                                // stays in the same folder.
                                currentPath = currentPath.split("/").dropLast(1).joinToString("/")
                                    .ifEmpty { "/" }
                            }
                        )
                        Divider()
                    }
                }
                
                // While loading, the spinner replaces the file rows, but the ".." row above stays
                // usable.
                if (isLoading) {
                    item {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                } else {
                    // Each row derives its selected state from the path set on every
                    // recomposition.
                    items(files) { file ->
                        val isSelected = file.absolutePath in selectedFiles
                        
                        // Folders show a fixed label as supporting text; files show their length
                        // formatted by the platform size formatter.
                        ListItem(
                            headlineContent = { Text(file.name) },
                            supportingContent = {
                                Text(
                                    if (file.isDirectory) "文件夹"
                                    else Formatter.formatFileSize(LocalContext.current, file.length())
                                )
                            },
                            leadingContent = {
                                Icon(
                                    imageVector = if (file.isDirectory) Icons.Default.Folder
                                        else Icons.Default.InsertDriveFile,
                                    contentDescription = null
                                )
                            },
                            trailingContent = {
                                if (multiple || file.isDirectory) {
                                    // Folders get a checkbox even in single mode, so a folder can
                                    // be selected and then returned only through the bottom bar's
                                    // button.
                                    Checkbox(
                                        checked = isSelected,
                                        onCheckedChange = { checked ->
                                            selectedFiles = if (checked) selectedFiles + file.absolutePath
                                            else selectedFiles - file.absolutePath
                                        }
                                    )
                                }
                            },
                            modifier = Modifier.clickable {
                                // A tap on a folder row always navigates, even when its checkbox
                                // is checked.
                                if (file.isDirectory) {
                                    currentPath = file.absolutePath
                                } else {
                                    // In multi mode a tap toggles the same path set that the
                                    // checkbox edits.
                                    if (multiple) {
                                        selectedFiles = if (isSelected) selectedFiles - file.absolutePath
                                        else selectedFiles + file.absolutePath
                                    } else {
                                        // Single mode returns the tapped file immediately and
                                        // leaves selectedFiles untouched.
                                        onFilesSelected(listOf(file))
                                    }
                                }
                            }
                        )
                        Divider()
                    }
                }
            }
        }
    }
}
