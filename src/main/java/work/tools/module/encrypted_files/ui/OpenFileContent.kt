package work.tools.module.encrypted_files.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import java.io.File
import kotlinx.coroutines.launch
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.crypto.PasswordKey
import work.tools.module.encrypted_files.tasks.DecryptionExportService
import work.tools.module.encrypted_files.tasks.ScriptImporter
import work.tools.module.encrypted_files.viewer.TextItem
import work.tools.module.encrypted_files.viewer.loadDecryptedLines

/**
 * One private file: asks for its password when it has one, then shows text or an image and offers
 * the export of the original.
 */
@Composable
internal fun OpenFileContent(path: String, activity: ComponentActivity) {
    val scope = rememberCoroutineScope()
    val state = remember { mutableStateOf<ViewState>(LoadingState) }
    val unlocks = remember { mutableStateMapOf<String, KeyMaterial>() }
    val promptError = remember { mutableStateOf<String?>(null) }
    val promptPath = remember { mutableStateOf<String?>(path) }
    val promptInFlight = remember { mutableStateOf(false) }
    LaunchedEffect(path) { loadFileHeader(activity, path, state) }

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        when (val s = state.value) {
            LoadingState -> Text(stringResource(R.string.efs_preparing))
            is FailedState -> Text(s.message)
            is LockedState -> {
                val key = unlocks[path]
                if (key != null) {
                    LaunchedEffect(key) { state.value = ContentState(s.header, key) }
                } else {
                    var password by remember { mutableStateOf("") }
                    Text(s.header.displayName, style = MaterialTheme.typography.titleMedium)
                    OutlinedTextField(
                        value = password,
                        onValueChange = { password = it },
                        label = { Text(stringResource(R.string.efs_password)) },
                        visualTransformation = PasswordVisualTransformation(),
                        isError = promptError.value != null,
                    )
                    promptError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    Button(
                        enabled = !promptInFlight.value,
                        onClick = {
                            promptInFlight.value = true
                            val chars = password.toCharArray()
                            scope.launch {
                                runUnlockAttempt(chars, unlocks, path, activity, s.header, promptError, promptPath, promptInFlight)
                            }
                        },
                    ) { Text(stringResource(R.string.efs_unlock)) }
                }
            }
            is ContentState -> {
                Text(s.header.displayName, style = MaterialTheme.typography.titleMedium)
                Button(onClick = {
                    val key = (s.material as? PasswordKey)?.let { PasswordKey(it.password.copyOf()) } ?: s.material
                    val intent = Intent(activity, DecryptionExportService::class.java)
                        .setAction("work.tools.module.encrypted_files.EXPORT")
                        .putExtra("source_path", path)
                        .putExtra("unlock_token", ScriptImporter.TokenStore.put(key))
                    ContextCompat.startForegroundService(activity, intent)
                    Toast.makeText(activity, activity.getString(R.string.efs_export_started), Toast.LENGTH_SHORT).show()
                }) { Text(stringResource(R.string.efs_export)) }
                when (s.header.mediaType) {
                    "text" -> TextContent(path, s.material, activity)
                    "image" -> ImageContent(path, s.material, activity)
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun TextContent(path: String, material: KeyMaterial, activity: ComponentActivity) {
    var lines by remember { mutableStateOf<List<String>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(path, material) {
        loadDecryptedLines(activity, path, material, { error = it.message }, { lines = it }, {}, {})
    }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    lines?.let { all -> LazyColumn(Modifier.fillMaxWidth()) { items(all.size) { index -> TextItem(all, index) } } }
}

@Composable
private fun ImageContent(path: String, material: KeyMaterial, activity: ComponentActivity) {
    val tempFile = remember { mutableStateOf<File?>(null) }
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(path, material) {
        decryptToTempFile(activity, path, material, tempFile, null, { error = it.message }, loading, failed)
    }
    DisposableEffect(path) { TempFileDisposable(tempFile) }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    val bitmap = remember(tempFile.value) { tempFile.value?.let { BitmapFactory.decodeFile(it.absolutePath)?.asImageBitmap() } }
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.fillMaxWidth())
    } else if (tempFile.value != null) {
        Text(stringResource(R.string.efs_cannot_decode_image))
    }
}
