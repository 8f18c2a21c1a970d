/*
 * A Compose screen that checks once for root access, then lists the current directory through
 * RootUtils on the IO dispatcher and shows the result under a top bar. Both effects and the
 * content share the remembered state variables. Tapping a directory changes currentPath, which
 * restarts the listing effect.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.util.RootUtils

/** Root 权限文件浏览器 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RootBrowserScreen(
    initialPath: String = "/",
    onBack: () -> Unit = {},
) {
    var currentPath by remember { mutableStateOf(initialPath) }
    var files by remember { mutableStateOf<List<RootUtils.RootFileInfo>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    var hasRoot by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        hasRoot = withContext(Dispatchers.IO) { RootUtils.hasRootAccess() }
        // error is set here only when root is missing; once hasRoot becomes true, the second
        // effect reruns and lists the path.
        if (!hasRoot) error = "未获取 Root 权限"
    }

    // Keyed on currentPath and hasRoot, so each navigation (or the root check completing) restarts
    // this effect and cancels any listing still running for the previous path.
    LaunchedEffect(currentPath, hasRoot) {
        if (!hasRoot) return@LaunchedEffect
        loading = true
        try {
            files = withContext(Dispatchers.IO) { RootUtils.listFiles(currentPath) }
        } catch (e: CancellationException) {
            // Rethrown so that a restart caused by navigation is not recorded as a listing failure
            // that clears files or sets error.
            throw e
        } catch (e: Exception) {
            // On failure, the listing is cleared and the message is recorded.
            files = emptyList()
            error = e.message
        }
        // Reached after success or an ordinary failure; a cancelled run skips it, and the
        // restarted run sets loading again.
        loading = false
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { topBarTitle(currentPath) },
                navigationIcon = { topBarNavigationIcon(onBack, currentPath) },
            )
        },
    ) { padding ->
        browserContent(padding, error, hasRoot, loading, files, onFileClick = { file ->
            if (file.isDirectory) {
                // For example, "/" and "system" give "/system", while "/data" and "app" give
                // "/data/app"; taps on non-directories change nothing.
                currentPath = File(currentPath, file.name).path
            }
        })
    }
}
