package work.toolbox.module.filemanager.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.foundation.selection.toggleable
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
fun SettingsScreen(viewModel: SettingsViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    val showHidden by viewModel.showHidden.collectAsState()
    val rootEnabled by viewModel.rootEnabled.collectAsState()
    val recycleBinEnabled by viewModel.recycleBinEnabled.collectAsState()
    FileManagerPage("设置", onBack) {
        SettingsSwitch("显示隐藏文件", showHidden) { viewModel.setShowHidden(it) }
        SettingsSwitch("Root", rootEnabled) { viewModel.setRootEnabled(it) }
        SettingsSwitch("回收站", recycleBinEnabled) { viewModel.setRecycleBinEnabled(it) }
        Button(onClick = { viewModel.clearHistory() }) { Text("清除历史") }
    }
}

@Composable
private fun SettingsSwitch(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    androidx.compose.foundation.layout.Row(Modifier.toggleable(checked, onValueChange = onChange)) { Text(label, Modifier.weight(1f)); Switch(checked = checked, onCheckedChange = null) }
}
