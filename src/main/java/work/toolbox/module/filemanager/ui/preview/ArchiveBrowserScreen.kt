/*
 * Lists the contents of a zip-family or rar archive as a folder tree, one directory level at a
 * time. loadArchive reads every header once on the IO dispatcher into allEntries, or sets
 * needsPassword or error instead. A second effect rebuilds entries for currentDir whenever
 * currentDir or allEntries changes. The top bar and content composables get this state plus
 * setters, so moving between folders only changes currentDir, and submitting a password reruns
 * loadArchive with the typed text.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lingala.zip4j.exception.ZipException
import rararchive.RarFileReader
import ziparchive.ZipFileReader

@Composable
fun ArchiveBrowserScreen(
    filePath: String,
    onBack: () -> Unit = {},
    onOpenExternal: (String) -> Unit = {},
) {
    // Keyed on filePath, so the File is rebuilt only when the path changes.
    val file = remember(filePath) { File(filePath) }
    var entries by remember { mutableStateOf<List<ArchiveEntry>>(emptyList()) }
    // An empty string means the archive root; folder paths are compared with any trailing slash
    // trimmed.
    var currentDir by remember { mutableStateOf("") }
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var allEntries by remember { mutableStateOf<List<ArchiveEntry>>(emptyList()) }
    var needsPassword by remember { mutableStateOf(false) }
    var password by remember { mutableStateOf("") }
    var passwordError by remember { mutableStateOf<String?>(null) }

    // A null or empty password reads the archive without one; each call resets error and
    // needsPassword before reading.
    suspend fun loadArchive(password: String? = null) {
        loading = true
        error = null
        needsPassword = false
        try {
            withContext(Dispatchers.IO) {
                // The format is chosen by extension only, so an archive with another extension
                // falls into the unsupported branch.
                val ext = file.extension.lowercase()
                when (ext) {
                    "zip", "apk", "jar" -> {
                        val zipReader = ZipFileReader(file, null)
                        try {
                            // An encrypted zip with no password ends the read early, so allEntries
                            // keeps its old value and the password prompt is shown; loading is
                            // still cleared after withContext returns.
                            if (zipReader.isEncrypted() && password.isNullOrEmpty()) {
                                needsPassword = true
                                return@withContext
                            }
                            if (!password.isNullOrEmpty()) {
                                zipReader.password = password.toCharArray()
                            }
                            zipReader.readZipInfo()
                            // A missing model or central directory yields an empty list rather
                            // than an error.
                            allEntries = (zipReader.zipModel?.centralDirectory?.fileHeaders ?: emptyList()).map { h ->
                                ArchiveEntry(
                                    name = h.fileName.trimEnd('/').substringAfterLast('/'),
                                    path = h.fileName,
                                    isDirectory = h.isDirectory,
                                    compressedSize = h.compressedSize,
                                    uncompressedSize = h.uncompressedSize,
                                )
                            }
                        } finally {
                            zipReader.close()
                        }
                    }

                    "rar" -> {
                        val rarReader = RarFileReader(file)
                        try {
                            allEntries = rarReader.fileHeaders.map { h ->
                                // Directory entries are marked by the window-size bits of the header flags
                                val isDir = (h.flags.toInt() and 0xE0) == 0xE0
                                ArchiveEntry(
                                    name = h.fileName.trimEnd('/').substringAfterLast('/'),
                                    path = h.fileName,
                                    isDirectory = isDir,
                                    compressedSize = h.packSize,
                                    uncompressedSize = h.unpackSize,
                                )
                            }
                        } finally {
                            rarReader.close()
                        }
                    }

                    else -> {
                        error = "暂不支持 .$ext 格式的在线浏览"
                    }
                }
            }
        } catch (e: ZipException) {
            // A ZipException whose message mentions a password turns into a new password prompt
            // with an error note; any other failure is shown as a plain error.
            if (e.message?.contains("Wrong Password", ignoreCase = true) == true ||
                e.message?.contains("password", ignoreCase = true) == true
            ) {
                needsPassword = true
                passwordError = "密码错误，请重新输入"
            } else {
                error = e.message
            }
        } catch (e: Exception) {
            error = e.message
        }
        // Both exceptions are caught above, so loading is cleared after a success, an early return
        // or a failure.
        loading = false
    }

    // Runs the first load without a password, and runs again if filePath changes.
    LaunchedEffect(filePath) {
        loadArchive()
    }

    LaunchedEffect(currentDir, allEntries) {
        // Folders that the entries' paths imply are listed too: a zip may hold "a/b.txt" without an
        // "a/" entry (ArchiveUtils.compressToZip writes none).
        val implied = allEntries.flatMap { e -> e.path.trimEnd('/').split('/').dropLast(1).runningReduce { a, b -> "$a/$b" } }.distinct()
            .filter { d -> allEntries.none { it.isDirectory && it.path.trimEnd('/') == d } }
            .map { ArchiveEntry(it.substringAfterLast('/'), "$it/", true, 0, 0) }
        // An entry is kept when its parent path equals currentDir: "a/b/c.txt" has parent "a/b",
        // and the implied "a/" has parent "", so it shows at the root. Folders sort before files
        // because true sorts after false and the order is descending; names then sort ascending.
        entries = (allEntries + implied)
            .filter { it.path.trimEnd('/').substringBeforeLast('/', "") == currentDir.trimEnd('/') }
            .sortedWith(compareByDescending<ArchiveEntry> { it.isDirectory }.thenBy { it.name })
    }

    Scaffold(
        topBar = {
            ArchiveBrowserTopBar(
                file = file,
                currentDir = currentDir,
                onBack = onBack,
                filePath = filePath,
                onOpenExternal = onOpenExternal,
            )
        },
    ) { innerPadding ->
        val scope = rememberCoroutineScope()
        ArchiveBrowserContent(
            innerPadding = innerPadding,
            loading = loading,
            error = error,
            needsPassword = needsPassword,
            password = password,
            passwordError = passwordError,
            file = file,
            currentDir = currentDir,
            entries = entries,
            allEntries = allEntries,
            currentDirChange = { currentDir = it },
            onPasswordChange = { password = it },
            onPasswordErrorChange = { passwordError = it },
            onNeedsPasswordChange = { needsPassword = it },
            onLoadingChange = { loading = it },
            onSubmitPassword = { scope.launch { loadArchive(password) } },
        )
    }
}
