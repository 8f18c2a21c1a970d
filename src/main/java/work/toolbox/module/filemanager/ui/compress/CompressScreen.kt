package work.toolbox.module.filemanager.ui.compress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The compress screen's default completion callback: ignores the finished archive's path.
 */
fun ignoreCompressOutput(outputPath: String) {
}

/**
 * 压缩页面
 * @param selectedPaths 要压缩的文件路径
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompressScreen(
    selectedPaths: List<String>,
    viewModel: CompressViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onComplete: (String) -> Unit = { ignoreCompressOutput(it) },
) {
    val state by viewModel.state.collectAsState()

    // Keyed on the paths, so setSources (which also resets the output path) runs once on entry;
    // an empty list is skipped, since setSources needs at least one path.
    LaunchedEffect(selectedPaths) {
        if (selectedPaths.isNotEmpty()) {
            viewModel.setSources(selectedPaths)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("压缩") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回")
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("文件", style = MaterialTheme.typography.titleSmall)
            state.sources.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            HorizontalDivider()

            OutlinedTextField(
                value = state.outputPath,
                onValueChange = { viewModel.setOutputPath(it) },
                label = { Text("输出文件") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            OutlinedTextField(
                value = state.password,
                onValueChange = { viewModel.setPassword(it) },
                label = { Text("密码（可选）") },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )

            if (state.compressing) {
                state.progress?.let {
                    LinearProgressIndicator(
                        progress = { it.current.toFloat() / it.total },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text("${it.current}/${it.total}: ${it.currentFile}")
                }
            }

            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            state.result?.let { Text(it, color = MaterialTheme.colorScheme.primary) }

            Spacer(Modifier.weight(1f))

            // After a result, 完成 hands back the archive's path as currently entered.
            if (state.result != null) {
                Button(
                    onClick = { onComplete(state.outputPath) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("完成")
                }
                Spacer(Modifier.height(8.dp))
            }

            Button(
                onClick = { viewModel.compress() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.compressing && state.result == null
            ) {
                Text("开始压缩")
            }
        }
    }
}
