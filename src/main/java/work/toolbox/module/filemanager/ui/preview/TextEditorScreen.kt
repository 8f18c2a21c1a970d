/*
 * Shows a file from a path as either an editable text view or a read-only line list, with a top
 * bar that reports name, encoding, line count and unsaved state. TextEditorScreen observes the
 * view model's flows, starts the load once per path, and picks a body: a spinner while loading,
 * LargeFileViewer when the model marks the file as large, otherwise EditableTextView. Edits go
 * back through updateContent, and saving goes through save, so the view model holds all file state
 * and the composables only render it.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File

private const val LARGE_FILE_THRESHOLD = 512 * 1024L // 512KB

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextEditorScreen(
    filePath: String,
    viewModel: TextEditorViewModel = hiltViewModel(),
    onBack: () -> Unit = {},
) {
    // Each flow is collected as Compose state, so any change the view model emits recomposes the
    // parts of the screen that read that value.
    val content by viewModel.content.collectAsState()
    val encoding by viewModel.encoding.collectAsState()
    val isModified by viewModel.modified.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val lineCount by viewModel.lineCount.collectAsState()
    val isLargeFile by viewModel.isLargeFile.collectAsState()
    val lines by viewModel.lines.collectAsState()
    // Only the file name is read from this object, and it is rebuilt only when filePath changes.
    val file = remember(filePath) { File(filePath) }

    // Keyed on filePath, so loadFile runs on first composition and again only if the path changes,
    // not on every recomposition.
    LaunchedEffect(filePath) {
        viewModel.loadFile(filePath)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        // A trailing " *" marks unsaved edits, for example "notes.txt *" after the
                        // first change.
                        Text(
                            "${file.name}${if (isModified) " *" else ""}",
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The subtitle joins encoding and line count, and adds the read-only
                        // marker only for large files, e.g. "UTF-8 | 120 行".
                        Text("$encoding | $lineCount 行${if (isLargeFile) " | 只读" else ""}",
                            style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = {
                    if (isModified && !isLargeFile) {
                        // The save action appears only when there are edits and the file is not
                        // large, so the read-only viewer never offers it.
                        IconButton(onClick = { viewModel.save() }) {
                            Icon(Icons.Default.Save, contentDescription = "保存")
                        }
                    }
                },
            )
        },
    ) { padding ->
        if (isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (isLargeFile) {
            // 大文件只读查看器
            LargeFileViewer(
                lines = lines,
                modifier = Modifier.fillMaxSize().padding(padding),
            )
        } else {
            // 普通文件编辑
            EditableTextView(
                value = content,
                lineCount = lineCount,
                onValueChange = { viewModel.updateContent(it) },
                modifier = Modifier.fillMaxSize().padding(padding),
            )
        }
    }
}

@Composable
private fun EditableTextView(
    value: TextFieldValue,
    lineCount: Int,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One vertical ScrollState is shared by the line-number column and the text field, so both
    // scroll together vertically.
    val scrollState = rememberScrollState()
    val lineGutterColor = MaterialTheme.colorScheme.outline
    val textColor = MaterialTheme.colorScheme.onSurface
    val cursorColor = MaterialTheme.colorScheme.primary

    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // 行号
        Column(
            modifier = Modifier.verticalScroll(scrollState).padding(horizontal = 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // One gutter number is drawn per counted line, so lineCount 3 gives "1", "2", "3" and
            // lineCount 0 gives an empty gutter. The gutter uses the same 13.sp monospace style as
            // the text, and changing one size without the other puts the numbers out of step with
            // the text lines.
            repeat(lineCount) { i ->
                Text(
                    text = "${i + 1}",
                    color = lineGutterColor,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.padding(end = 4.dp),
                )
            }
        }

        // 内容编辑区
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(rememberScrollState())
                .verticalScroll(scrollState),
            textStyle = TextStyle(
                color = textColor,
                fontSize = 13.sp,
                fontFamily = FontFamily.Monospace,
            ),
            cursorBrush = SolidColor(cursorColor),
        )
    }
}

/**
 * 大文件只读查看器。
 * 使用 LazyColumn 按需渲染行，不加载到内存中的 TextField。
 */
@Composable
private fun LargeFileViewer(
    lines: List<String>,
    modifier: Modifier = Modifier,
) {
    val lineNumWidth = lines.size.toString().length

    LazyColumn(
        modifier = modifier,
    ) {
        // Rows are keyed by their index, so each position keeps a stable key as the list scrolls.
        itemsIndexed(lines, key = { index, _ -> index }) { index, line ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = (index + 1).toString().padStart(lineNumWidth),
                    color = MaterialTheme.colorScheme.outline,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.padding(end = 8.dp),
                )
                // The line text takes the width left after the number. Text that is too long wraps
                // within its row instead of scrolling sideways.
                Text(
                    text = line,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}
