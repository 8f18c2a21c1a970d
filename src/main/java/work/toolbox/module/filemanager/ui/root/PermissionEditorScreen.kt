/*
 * A Compose screen for editing a file's permissions. It shows nine read/write/execute checkboxes
 * for owner, group and other, and a live three-digit octal mode built from them. On tap it passes
 * that mode and the path to RootUtils.chmod on the IO dispatcher, then shows a success or failure
 * message. All checkbox state is remembered inside PermissionEditorScreen, and PermCheck is the
 * stateless labelled checkbox used for each of the nine cells.
 */
package work.toolbox.module.filemanager.ui.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import work.toolbox.module.filemanager.util.RootUtils

/**
 * Root-based permission editing screen.
 *
 * Displays a three-column (owner/group/other) × three-mode (read/write/execute)
 * checkbox grid that builds a `chmod`-style octal mode string. Applies via [RootUtils.chmod].
 */
@Composable
private fun PermCheck(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // PermCheck keeps no state of its own, so the caller must write the new value back in
    // onCheckedChange or the box will not change.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * @param filePath path of the file/directory whose permissions are edited
 * @param onBack called from the back arrow
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PermissionEditorScreen(filePath: String, onBack: () -> Unit = {}) {
    // remember has no key, so the File is built once from the first filePath and reused across
    // recompositions.
    val file = remember { File(filePath) }
    // Coroutines launched from this scope are cancelled when the screen leaves composition, so a
    // pending apply will then never set result.
    val coroutineScope = rememberCoroutineScope()

    // Remembered but never read
    var defaultRead by remember { mutableStateOf(true) }
    var defaultWrite by remember { mutableStateOf(true) }
    var defaultExecute by remember { mutableStateOf(true) }

    // These nine starting values give buildMode 7 for owner, 5 for group and 5 for other, so the
    // screen opens showing 755.
    var ownerR by remember { mutableStateOf(true) }
    var ownerW by remember { mutableStateOf(true) }
    var ownerX by remember { mutableStateOf(true) }

    var groupR by remember { mutableStateOf(true) }
    var groupW by remember { mutableStateOf(false) }
    var groupX by remember { mutableStateOf(true) }

    var otherR by remember { mutableStateOf(true) }
    var otherW by remember { mutableStateOf(false) }
    var otherX by remember { mutableStateOf(true) }

    var result by remember { mutableStateOf<String?>(null) }

    // Each class adds 4 for read, 2 for write and 1 for execute into one octal digit from 0 to 7,
    // and the digits are joined as owner, group, other. For example, owner read+write (6), group
    // read (4) and other nothing (0) give "640". The result is always exactly three characters,
    // with no leading zero.
    fun buildMode(): String {
        val o = (if (ownerR) 4 else 0) + (if (ownerW) 2 else 0) + (if (ownerX) 1 else 0)
        val g = (if (groupR) 4 else 0) + (if (groupW) 2 else 0) + (if (groupX) 1 else 0)
        val e = (if (otherR) 4 else 0) + (if (otherW) 2 else 0) + (if (otherX) 1 else 0)
        return "$o$g$e"
    }

    Scaffold(topBar = {
        TopAppBar(title = { Text("权限修改") }, navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, null) }
        })
    }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(file.name, style = MaterialTheme.typography.titleMedium)
            Text(filePath, style = MaterialTheme.typography.bodySmall)
            HorizontalDivider()
            // This reads the checkbox state directly, so the header is recomputed on every
            // recomposition a toggle causes.
            Text("权限: ${buildMode()}", style = MaterialTheme.typography.titleSmall)

            Text("所有者 (Owner)", style = MaterialTheme.typography.labelMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each lambda writes into the matching state variable, and that write is what
                // recomposes the screen and refreshes the mode header.
                PermCheck("读", ownerR) { ownerR = it }
                PermCheck("写", ownerW) { ownerW = it }
                PermCheck("执行", ownerX) { ownerX = it }
            }

            Text("组 (Group)", style = MaterialTheme.typography.labelMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                PermCheck("读", groupR) { groupR = it }
                PermCheck("写", groupW) { groupW = it }
                PermCheck("执行", groupX) { groupX = it }
            }

            Text("其他 (Other)", style = MaterialTheme.typography.labelMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                PermCheck("读", otherR) { otherR = it }
                PermCheck("写", otherW) { otherW = it }
                PermCheck("执行", otherX) { otherX = it }
            }

            // result stays null until the first apply and then shows the latest outcome until
            // another apply replaces it.
            result?.let { Text(it, color = MaterialTheme.colorScheme.primary) }

            // weight takes the Column's leftover height, which pushes the button to the bottom.
            Spacer(Modifier.weight(1f))
            Button(
                onClick = {
                    coroutineScope.launch {
                        // chmod runs off the main thread, and withContext resumes on the scope's
                        // own context before result is assigned.
                        val ok = withContext(Dispatchers.IO) {
                            // buildMode runs when the coroutine executes, so it uses the checkbox
                            // state at that moment.
                            RootUtils.chmod(filePath, buildMode())
                        }
                        // Each tap launches an independent coroutine, so with repeated taps the
                        // last one to finish sets the message.
                        result = if (ok) "权限修改成功" else "权限修改失败"
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("应用权限") }
        }
    }
}
