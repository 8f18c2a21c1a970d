/*
 * Shows the extraction form for one archive and mirrors the view model's state flow, so every
 * visible value comes from that state. Edits to the output directory and password go to the view
 * model, which is expected to update the state that fills the fields. The archive path is
 * registered with the view model before extraction is started. After a result appears, a
 * completion button passes the chosen output directory back to the caller.
 */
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
 * 解压页面
 * @param archivePath 压缩包路径
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExtractScreen(
    archivePath: String,
    viewModel: ExtractViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
    onDone: (String) -> Unit = {},
) {
    // The delegate recollects the flow, so any state change recomposes the whole screen with the
    // latest snapshot.
    val state by viewModel.state.collectAsState()

    // Keyed on archivePath, so setArchive runs only when the view model does not already hold this
    // path, not on every recomposition or on re-entry.
    LaunchedEffect(archivePath) {
        if (viewModel.state.value.archivePath != archivePath) {
            viewModel.setArchive(archivePath)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("解压缩") },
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
            Text("压缩包", style = MaterialTheme.typography.titleSmall)
            Text(state.archivePath, style = MaterialTheme.typography.bodySmall)
            HorizontalDivider()

            // The field is controlled, so typed text appears only once setOutputDir changes
            // state.outputDir.
            OutlinedTextField(
                value = state.outputDir,
                onValueChange = { viewModel.setOutputDir(it) },
                label = { Text("输出目录") },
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

            // Progress shows only while extracting and after the view model has published a
            // progress value; before the first report nothing is drawn.
            if (state.extracting) {
                state.progress?.let {
                    LinearProgressIndicator(
                        progress = { it.current.toFloat() / it.total },
                        modifier = Modifier.fillMaxWidth()
                    )
                    Text("${it.current}/${it.total}: ${it.currentFile}")
                }
            }

            // Error and result are checked separately, so both lines appear if the state holds
            // both.
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            state.result?.let { Text(it, color = MaterialTheme.colorScheme.primary) }

            // Because the column fills the screen, this weighted spacer takes the leftover height
            // and pushes the buttons to the bottom.
            Spacer(Modifier.weight(1f))

            // The done button passes the current outputDir, which is the text in the output field,
            // not a path read from the result.
            if (state.result != null) {
                Button(
                    onClick = { onDone(state.outputDir) },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("完成")
                }
                Spacer(Modifier.height(8.dp))
            }

            // The button disables during a run and stays disabled once a result exists; a run that
            // leaves result null enables it again for a retry.
            Button(
                onClick = { viewModel.extract() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !state.extracting && state.result == null
            ) {
                Text("开始解压")
            }
        }
    }
}
