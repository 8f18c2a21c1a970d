/*
 * Lets the user pick a folder and copies every shared content URI into it as a new file. Display
 * names are resolved once per URI list. The folder listing is reloaded on a background thread each
 * time `currentPath` changes. The save button copies each URI on the IO dispatcher, using
 * `uniqueTarget` so that no existing file is overwritten. Once copies exist, the non-empty
 * `savedPaths` switches both the body and the bottom bar from picking mode to a result view.
 * There, the final OK reports the chosen folder through `onFinished`.
 */
package work.toolbox.module.filemanager.ui.share

import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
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
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.R
import java.io.File

/**
 * Returns a file in `dir` named `name`, or, if that exists, inserts " (n)" before the extension
 * with n counting up from 1 until a free name is found; e.g. with "report.pdf" and "report
 * (1).pdf" present it yields "report (2).pdf", and only the last extension is split off, so
 * "a.tar.gz" becomes "a.tar (1).gz".
 */
private fun uniqueTarget(dir: String, name: String): File {
    val base = File(name).nameWithoutExtension
    // A name without an extension gets an empty suffix, so "notes" becomes "notes (1)" rather than
    // "notes (1).".
    val ext = File(name).extension.let { if (it.isEmpty()) "" else ".$it" }
    var target = File(dir, name)
    var n = 1
    // The post-increment makes the first candidate " (1)" and advances n for the next loop pass.
    while (target.exists()) target = File(dir, "$base (${n++})$ext")
    return target
}

/**
 * `onSaved` receives only the absolute paths of copies that succeeded, in URI order; `onFinished`
 * receives the folder the user was in when confirming the result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReceiveShareScreen(
    uris: List<Uri>,
    onBack: () -> Unit = {},
    onSaved: (List<String>) -> Unit = {},
    onFinished: (String) -> Unit = {},
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var currentPath by remember {
        // Browsing starts at the Download folder under the external storage root, and the path is
        // remembered across recompositions.
        mutableStateOf(File(Environment.getExternalStorageDirectory(), "Download").absolutePath)
    }
    var dirs by remember { mutableStateOf<List<File>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var saving by remember { mutableStateOf(false) }
    // An empty list means nothing has been saved yet; if every copy fails, the list stays empty
    // and the screen remains in picking mode.
    var savedPaths by remember { mutableStateOf<List<String>>(emptyList()) }
    var newName by remember { mutableStateOf("") }
    // Display name from the content provider, falling back to the last path segment
    val fileNames = remember(uris) {
        uris.map {
            try {
                // A null projection asks for all columns, and `use` closes the cursor even when
                // reading it throws.
                context.contentResolver.query(it, null, null, null, null)?.use { c ->
                    val ni = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // An empty cursor or a missing display-name column yields null, which falls
                    // through to the URI's last path segment and finally to "shared_file".
                    if (c.moveToFirst() && ni >= 0) c.getString(ni) else null
                }
            } catch (e: Exception) {
                // Any query failure, such as a provider refusing access, is treated like a missing
                // name so that the fallbacks apply.
                null
            } ?: it.lastPathSegment ?: "shared_file"
        }
    }
    // Keyed on `currentPath`, so each navigation cancels any listing still running and starts a
    // new one.
    LaunchedEffect(currentPath) {
        loading = true
        dirs = withContext(Dispatchers.IO) {
            // `listFiles` returns null for an unreadable path, which becomes an empty list. Only
            // directories are kept, ordered by plain string comparison of their names.
            File(currentPath).listFiles()?.filter { it.isDirectory }?.sortedBy { it.name } ?: emptyList()
        }
        loading = false
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.filemanager_module_select_save_directory)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            if (savedPaths.isEmpty()) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // Renaming is offered only for a single shared item; with several items, each
                    // keeps its resolved name.
                    if (uris.size == 1) {
                        OutlinedTextField(
                            value = newName,
                            onValueChange = { newName = it },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = { Text(fileNames.first()) },
                            singleLine = true,
                        )
                    }
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onBack) {
                            Text(stringResource(android.R.string.cancel))
                        }
                        // Disabled while a save runs, so repeated taps cannot start overlapping
                        // copies.
                        Button(
                            enabled = !saving,
                            onClick = {
                                scope.launch {
                                    saving = true
                                    val paths = withContext(Dispatchers.IO) {
                                        // Items whose stream cannot be opened or whose copy throws
                                        // map to null and are dropped, so the result may be
                                        // shorter than `uris`.
                                        uris.mapIndexedNotNull { index, uri ->
                                            val name = if (uris.size == 1 && newName.isNotBlank()) newName else fileNames[index]
                                            try {
                                                // Only the plain file name is used so the copy stays inside the chosen directory
                                                val target = uniqueTarget(currentPath, File(name).name)
                                                // A null stream skips the block and gives null for
                                                // this item; both streams are closed by `use` after
                                                // the copy.
                                                context.contentResolver.openInputStream(uri)?.use { input ->
                                                    target.outputStream().use { output -> input.copyTo(output) }
                                                    // The absolute path is the value of the `use` block
                                                    // and becomes this item's entry in the result list.
                                                    target.absolutePath
                                                }
                                            } catch (e: Exception) {
                                                null
                                            }
                                        }
                                    }
                                    // Back on the composition scope after `withContext`, so this
                                    // state change recomposes the UI into the result view.
                                    savedPaths = paths
                                    onSaved(paths)
                                    saving = false
                                }
                            },
                        ) {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
            } else {
                // Shown only after a non-empty save; it hands the current folder back to the
                // caller.
                Button(
                    onClick = { onFinished(currentPath) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            }
        },
    ) { p ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(p),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Lists the resolved display names, one per line, above both the picker and the
            // result.
            Card(modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
                Text(fileNames.joinToString("\n"))
            }
            if (savedPaths.isNotEmpty()) {
                Card(modifier = Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                    Text(savedPaths.joinToString("\n"))
                }
            } else {
                HorizontalDivider(modifier = Modifier.padding(16.dp, 4.dp))
                Text(stringResource(R.string.filemanager_module_select_save_directory), modifier = Modifier.padding(16.dp, 4.dp), style = MaterialTheme.typography.titleSmall)
                if (loading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The parent row shows its full path and is hidden at the filesystem root
                        // or when the parent cannot be read.
                        val parent = File(currentPath).parentFile
                        if (parent != null && parent.canRead()) {
                            item {
                                Text(
                                    parent.absolutePath,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clickable { currentPath = parent.absolutePath }
                                        .padding(16.dp),
                                )
                            }
                        }
                        // Tapping a folder changes `currentPath`, which reruns the listing effect
                        // for that folder.
                        items(dirs) { dir ->
                            Text(
                                dir.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { currentPath = dir.absolutePath }
                                    .padding(16.dp),
                            )
                        }
                        if (dirs.isEmpty()) {
                            item { Text("") }
                        }
                    }
                }
            }
        }
    }
}
