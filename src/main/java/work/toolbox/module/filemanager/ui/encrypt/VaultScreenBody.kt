/*
 * Renders the vault screen from the view model's state: while it is locked, a centred password
 * form is shown, and once it is unlocked, a lazy list holds a header row, one row per file and an
 * optional trailing loading row. The password text and error message are kept in MutableState
 * objects passed in by the caller, so this class holds no state of its own. Editing the field
 * clears the error, and the unlock button calls unlockVault. That method sets an error message
 * when viewModel.unlock rejects the password.
 */
package work.toolbox.module.filemanager.ui.encrypt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import java.io.File

/**
 * 保险箱页内容
 */
internal class VaultScreenBody(
    private val stateDelegate: State<VaultViewModel.State>,
    private val onDecryptFile: (File) -> Unit,
    private val viewModel: VaultViewModel,
    private val passwordDelegate: MutableState<String>,
    private val errorDelegate: MutableState<String?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading the State through a delegate inside the composable subscribes to it, so the
        // screen recomposes whenever the view model publishes a new state.
        val uiState by stateDelegate
        if (!uiState.unlocked) {
            // 密码输入界面
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    Icons.Default.Lock,
                    contentDescription = null, // 装饰性图标
                    modifier = Modifier.size(64.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
                Spacer(Modifier.height(16.dp))
                Text("输入密码解锁保险箱", style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(16.dp))
                val password by passwordDelegate
                val error by errorDelegate
                OutlinedTextField(
                    value = password,
                    onValueChange = { passwordDelegate.value = it; errorDelegate.value = null },
                    label = { Text("密码") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    isError = error != null,
                    supportingText = error?.let { { Text(it) } },
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(16.dp))
                // Keyed on viewModel, the same lambda instance is reused across recompositions and
                // is rebuilt only if a different view model is passed.
                val passwordTypingLock: () -> Unit =
                    remember(viewModel) { { unlockVault(viewModel, passwordDelegate, errorDelegate) } }
                // With an empty field the button is disabled, so unlock is never called with an
                // empty string from here.
                Button(onClick = passwordTypingLock, modifier = Modifier.fillMaxWidth(), enabled = password.isNotEmpty()) {
                    Text("解锁")
                }
            }
        } else {
            // 文件列表
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // A null key makes this row use its position as its key.
                item(key = null, content = { headerContent(stateDelegate) })
                val files = uiState.files
                items(
                    count = files.size,
                    key = null,
                    itemContent = fileItem(files, onDecryptFile, viewModel)
                )
                // This row is added after the file rows, so while loading it appears at the end of
                // the list.
                if (uiState.loading) {
                    item(key = null, content = { loadingContent() })
                }
            }
        }
    }

    private companion object {
        private fun unlockVault(
            model: VaultViewModel,
            password: MutableState<String>,
            error: MutableState<String?>
        ) {
            // On success nothing is written here, and the entered password is left in
            // passwordDelegate. The form gives way to the list only when uiState.unlocked becomes
            // true.
            if (!model.unlock(password.value)) error.value = "密码错误"
        }
    }
}
