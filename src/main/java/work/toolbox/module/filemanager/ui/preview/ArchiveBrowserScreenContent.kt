/*
 * Renders an archive browser that shows one of four states, chosen from shared mutable state the
 * caller owns: a spinner, a password prompt, an error message, or the entry list. The password
 * prompt reads the archive with the typed password and writes either the resulting entries or an
 * error back into that same state, which recomposes into another branch. Tapping a directory entry
 * extends currentDir, while the list itself is drawn from entries, which this function never
 * writes.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.File
import kotlinx.coroutines.launch

@Composable
private fun ArchiveBrowserScreenContent(
    innerPadding: PaddingValues,
    loading: MutableState<Boolean>,
    needsPassword: MutableState<Boolean>,
    file: File,
    passwordInput: MutableState<String>,
    passwordError: MutableState<String?>,
    error: MutableState<String?>,
    allEntries: MutableState<List<ArchiveEntry>>,
    entries: MutableState<List<ArchiveEntry>>,
    currentDir: MutableState<String>,
) {
    // Branch order matters: loading wins over everything, and needsPassword is checked before
    // error, so a failed unlock keeps the prompt visible instead of switching to the error screen.
    when {
        loading.value -> Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
        
        needsPassword.value -> {
            val scope = rememberCoroutineScope()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Icon(
                    Icons.Default.Lock,
                    null,
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    "此压缩包需要密码",
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(16.dp))
                
                // Typing clears passwordError, so the red error state and its supporting text
                // disappear as soon as the user edits the password.
                OutlinedTextField(
                    value = passwordInput.value,
                    onValueChange = {
                        passwordInput.value = it
                        passwordError.value = null
                    },
                    label = { Text(AppStrings.Files.format("password_enter")) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    isError = passwordError.value != null,
                    supportingText = passwordError.value?.let { { Text(it) } },
                )
                
                Spacer(modifier = Modifier.height(16.dp))
                
                // The button stays disabled until at least one character is entered, so
                // readArchive is never called from here with an empty password.
                Button(
                    onClick = {
                        scope.launch {
                            // Setting loading first makes the when above switch to the spinner
                            // branch for as long as the read runs.
                            loading.value = true
                            try {
                                val archiveEntries = fileManager.readArchive(
                                    file,
                                    password = passwordInput.value.toCharArray(),
                                )
                                // Only allEntries is filled here; the LazyColumn below renders
                                // entries, so those two lists are kept separate by this code.
                                allEntries.value = archiveEntries
                                // Clearing needsPassword and error together lets the next
                                // recomposition fall through to the list branch.
                                needsPassword.value = false
                                error.value = null
                                loading.value = false
                            } catch (e: Exception) {
                                // On failure, needsPassword stays true, so the prompt reappears
                                // with the incorrect-password message even though error is now set
                                // as well.
                                println("[ArchiveBrowserScreen] 密码错误：${e.message}")
                                error.value = e.message
                                passwordError.value = AppStrings.Files.format("password_incorrect")
                                loading.value = false
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = passwordInput.value.isNotEmpty(),
                ) {
                    Text(AppStrings.Files.format("archive_unlock"))
                }
            }
        }
        
        // This branch is reached only when nothing is loading and no password is pending, for
        // example when a failed read did not ask for a password.
        error.value != null -> Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                "错误: ${error.value}",
                color = MaterialTheme.colorScheme.error,
            )
        }

        else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The callback appends the tapped directory name to the current path with a slash, so
            // from an empty path tapping "docs" gives "docs", and then tapping "img" gives
            // "docs/img".
            items(entries.value) { entry ->
                ArchiveEntryItem(entry) { dirName ->
                    currentDir.value =
                        if (currentDir.value.isEmpty()) dirName else "${currentDir.value}/$dirName"
                }
            }
            
            // The footer is always the last list item and receives the whole allEntries state, not
            // the filtered entries list.
            item {
                ArchiveListFooter(allEntries)
            }
        }
    }
}
