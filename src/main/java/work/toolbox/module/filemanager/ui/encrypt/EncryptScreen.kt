package work.toolbox.module.filemanager.ui.encrypt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun EncryptScreen(targetPath: String, isSecure: Boolean, viewModel: EncryptViewModel = hiltViewModel(), onBack: () -> Unit = {}, onComplete: (String) -> Unit = {}) {
    val state by viewModel.state.collectAsState()
    // isSecure names the decrypt route's screen (the file is already encrypted).
    LaunchedEffect(targetPath) { viewModel.init(targetPath, isSecure) }
    LaunchedEffect(state.result) { state.result?.let(onComplete) }
    FileManagerPage(if (state.isDecrypt) "解密" else "加密", onBack) {
        Text(File(state.inputPath).name)
        OutlinedTextField(value = state.password, onValueChange = { viewModel.setPassword(it) }, label = { Text("密码") })
        if (!state.isDecrypt) OutlinedTextField(value = state.confirmPassword, onValueChange = { viewModel.setConfirmPassword(it) }, label = { Text("确认密码") })
        OutlinedTextField(value = state.outputPath, onValueChange = { viewModel.setOutputPath(it) }, label = { Text("输出") })
        Button(onClick = { viewModel.execute() }, enabled = !state.processing) { Text("开始") }
        state.error?.let { Text(it) }
    }
}
