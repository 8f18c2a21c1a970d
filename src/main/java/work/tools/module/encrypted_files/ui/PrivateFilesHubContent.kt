package work.tools.module.encrypted_files.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.FileObserver
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.io.File
import media.MediaTypeRules
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.ralroto.common.utils.AppPathResolver
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.FileHeader

/**
 * The private store: its encrypted files (a tap opens one; a long press offers to change, remove or
 * set its password, or delete it), the files exported from it, and "+" to encrypt a chosen file with
 * a password.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
internal fun PrivateFilesHubContent(onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val vaultFiles = remember { mutableStateOf(emptyList<File>()) }
    val exportFiles = remember { mutableStateOf(emptyList<File>()) }
    val probeCache = remember { mutableStateMapOf<String, FileHeader?>() }
    val hasPermission = remember { mutableStateOf(true) }
    val scanInFlight = remember { AtomicBoolean(false) }
    val refresh: () -> Unit = {
        if (scanInFlight.compareAndSet(false, true)) {
            scope.launch { refreshPrivateFiles(scanInFlight, vaultFiles, exportFiles, probeCache, scope) }
        }
    }
    LaunchedEffect(Unit) {
        refresh()
        collectPermissionChanges(refresh, hasPermission)
    }
    // The store and export folders are watched while the hub shows, so a file exported or removed
    // elsewhere (the open-file screen, the export service) shows up without reopening the hub.
    DisposableEffect(Unit) {
        val observers = listOf("文件加密", "文件加密/导出").map { dir ->
            val path = File(AppPathResolver.resolvePath(dir)).apply { mkdirs() }.absolutePath
            object : FileObserver(path, FileObserver.CREATE or FileObserver.DELETE or FileObserver.MOVED_FROM or FileObserver.MOVED_TO) {
                // A scan already running may have listed the folder before this change, and
                // refresh() skips while one runs, so this one waits for it to end.
                override fun onEvent(event: Int, file: String?) {
                    scope.launch {
                        while (scanInFlight.get()) delay(20)
                        refreshIfGranted(refresh, hasPermission)
                    }
                }
            }
        }
        observers.forEach { it.startWatching() }
        FileObserversDisposable(observers)
    }
    var picked by remember { mutableStateOf<String?>(null) }
    var deleteTarget by remember { mutableStateOf<File?>(null) }
    var menuTarget by remember { mutableStateOf<File?>(null) }
    val changePasswordFile = remember { mutableStateOf<File?>(null) }
    val changePasswordError = remember { mutableStateOf<String?>(null) }
    val setPasswordFile = remember { mutableStateOf<File?>(null) }
    val removePasswordFile = remember { mutableStateOf<File?>(null) }
    val removePasswordError = remember { mutableStateOf<String?>(null) }
    // The password actions take the cache as holding headers only; they only remove entries.
    val headers = probeCache as SnapshotStateMap<String, FileHeader>
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { picked = withContext(Dispatchers.IO) { copyPicked(context, uri) } }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.efs_hub_title)) },
                navigationIcon = { TextButton(onClick = onClose) { Text("←") } },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { picker.launch("*/*") }) { Text(stringResource(R.string.efs_add_file)) }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(vaultFiles.value.size) { index ->
                val file = vaultFiles.value[index]
                FileRow(
                    file = file,
                    header = probeCache[file.absolutePath],
                    mode = FileRowIconMode.Encrypted,
                    onClick = {
                        context.startActivity(
                            Intent(context, EncryptedFileActivity::class.java).putExtra("source_path", file.absolutePath),
                        )
                    },
                    onLongClick = { menuTarget = file },
                )
            }
            if (exportFiles.value.isNotEmpty()) {
                item { Text(stringResource(R.string.efs_exported_files), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
                items(exportFiles.value.size) { index ->
                    val file = exportFiles.value[index]
                    FileRow(file, null, FileRowIconMode.Exported, onClick = { openExported(context, file) }, onLongClick = {})
                }
            }
        }
    }

    picked?.let { source ->
        var password by remember(source) { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { picked = null },
            title = { Text(File(source).name) },
            text = {
                OutlinedTextField(
                    value = password,
                    onValueChange = { password = it },
                    label = { Text(stringResource(R.string.efs_password_hint)) },
                    visualTransformation = PasswordVisualTransformation(),
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    picked = null
                    val request = EncryptionRequest(displayName = File(source).nameWithoutExtension, password = password)
                    scope.launch { encryptSingleFile(context, source, request, true, snackbarHostState, refresh) }
                }) { Text(stringResource(R.string.efs_encrypt)) }
            },
            dismissButton = { TextButton(onClick = { picked = null }) { Text(stringResource(R.string.efs_cancel)) } },
        )
    }

    menuTarget?.let { target ->
        val locked = ((probeCache[target.absolutePath]?.flags ?: 0) and 1) != 0
        val actions = if (locked) {
            listOf(R.string.efs_change_password to changePasswordFile, R.string.efs_remove_password to removePasswordFile)
        } else {
            listOf(R.string.efs_set_password to setPasswordFile)
        }
        AlertDialog(
            onDismissRequest = { menuTarget = null },
            title = { Text(target.name) },
            text = {
                Column {
                    actions.forEach { (label, state) ->
                        TextButton(onClick = { menuTarget = null; state.value = target }) { Text(stringResource(label)) }
                    }
                    TextButton(onClick = { menuTarget = null; deleteTarget = target }) { Text(stringResource(R.string.efs_delete)) }
                }
            },
            confirmButton = { TextButton(onClick = { menuTarget = null }) { Text(stringResource(R.string.efs_cancel)) } },
        )
    }

    changePasswordFile.value?.let { target ->
        PasswordDialog(target, R.string.efs_change_password, listOf(R.string.efs_old_password, R.string.efs_new_password), changePasswordError,
            onDismiss = { changePasswordFile.value = null; changePasswordError.value = null }) { (old, new) ->
            scope.launch {
                changePassword(headers, target, snackbarHostState, context, refresh, old.toCharArray(), new.toCharArray(), changePasswordFile, changePasswordError)
            }
        }
    }
    setPasswordFile.value?.let { target ->
        PasswordDialog(target, R.string.efs_set_password, listOf(R.string.efs_new_password), null,
            onDismiss = { setPasswordFile.value = null }) { (new) ->
            scope.launch { setPassword(headers, target, snackbarHostState, context, refresh, new.toCharArray(), setPasswordFile) }
        }
    }
    removePasswordFile.value?.let { target ->
        PasswordDialog(target, R.string.efs_remove_password, listOf(R.string.efs_old_password), removePasswordError,
            onDismiss = { removePasswordFile.value = null; removePasswordError.value = null }) { (old) ->
            scope.launch {
                removePassword(headers, target, snackbarHostState, context, refresh, old.toCharArray(), removePasswordFile, removePasswordError)
            }
        }
    }

    deleteTarget?.let { target ->
        AlertDialog(
            onDismissRequest = { deleteTarget = null },
            text = { Text(stringResource(R.string.efs_delete_confirm, target.name)) },
            confirmButton = {
                TextButton(onClick = {
                    deleteTarget = null
                    scope.launch { confirmDelete(probeCache, target, snackbarHostState, context, refresh) }
                }) { Text(stringResource(R.string.efs_delete)) }
            },
            dismissButton = { TextButton(onClick = { deleteTarget = null }) { Text(stringResource(R.string.efs_cancel)) } },
        )
    }
}

/** A dialog for a file's password action: one password field per label, the action's error under them. */
@Composable
private fun PasswordDialog(file: File, action: Int, labels: List<Int>, error: MutableState<String?>?, onDismiss: () -> Unit, onConfirm: (List<String>) -> Unit) {
    val values = remember(file) { labels.map { mutableStateOf("") } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(file.name) },
        text = {
            Column {
                labels.forEachIndexed { i, label ->
                    OutlinedTextField(
                        value = values[i].value,
                        onValueChange = { values[i].value = it },
                        label = { Text(stringResource(label)) },
                        visualTransformation = PasswordVisualTransformation(),
                    )
                }
                error?.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(values.map { it.value }) }) { Text(stringResource(action)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.efs_cancel)) } },
    )
}

/** One file of the list: its name and, for a vault file, whether it needs a password. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FileRow(file: File, header: FileHeader?, mode: FileRowIconMode, onClick: () -> Unit, onLongClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(header?.displayName ?: file.name, style = MaterialTheme.typography.bodyLarge)
        val detail = when {
            mode == FileRowIconMode.Exported -> file.name
            header == null -> file.name
            (header.flags and 1) != 0 -> stringResource(R.string.efs_row_locked, file.name)
            else -> stringResource(R.string.efs_row_open, file.name)
        }
        Text(detail, style = MaterialTheme.typography.bodySmall)
    }
}

/** An exported image opens in the preview; other kinds have no viewer here. */
private fun openExported(context: Context, file: File) {
    val target = when (file.extension.lowercase()) {
        in MediaTypeRules.imageExtensions -> ExportedFileOpenTarget.IMAGE
        in MediaTypeRules.videoExtensions -> ExportedFileOpenTarget.VIDEO
        else -> ExportedFileOpenTarget.OTHER
    }
    if (target == ExportedFileOpenTarget.IMAGE) {
        context.startActivity(
            Intent(context, ExportImagePreviewActivity::class.java).putExtra("export_image_file_path", file.absolutePath),
        )
    }
}

/** Copies a chosen document into the app's cache, where the encryption reads it from by path. */
private fun copyPicked(context: Context, uri: Uri): String? {
    val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        if (it.moveToFirst()) it.getString(0) else null
    } ?: uri.lastPathSegment ?: "file"
    val dir = File(context.cacheDir, "picked").apply { mkdirs() }
    val target = File(dir, name.substringAfterLast('/'))
    context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
    return target.absolutePath
}
