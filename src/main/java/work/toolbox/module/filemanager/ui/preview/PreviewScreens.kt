package work.toolbox.module.filemanager.ui.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.asImageBitmap
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun ImagePreviewScreen(path: String, siblings: List<String> = emptyList(), onBack: () -> Unit = {}) {
    val bitmap = remember(path) { android.graphics.BitmapFactory.decodeFile(path) }
    FileManagerPage(File(path).name, onBack) { bitmap?.let { Image(it.asImageBitmap(), File(path).name, Modifier.fillMaxSize()) } }
}

@Composable
fun PdfPreviewScreen(path: String, onBack: () -> Unit = {}) {
    val pages = remember(path) { runCatching { android.graphics.pdf.PdfRenderer(android.os.ParcelFileDescriptor.open(File(path), android.os.ParcelFileDescriptor.MODE_READ_ONLY)).use { it.pageCount } }.getOrDefault(0) }
    FileManagerPage(File(path).name, onBack) { Text("$pages") }
}

@Composable
fun HexViewerScreen(path: String, onBack: () -> Unit = {}) {
    val rows = remember(path) { File(path).readBytes().toList().chunked(16).mapIndexed { i, row -> "%08x  ".format(i * 16) + row.joinToString(" ") { "%02x".format(it) } } }
    FileManagerPage(File(path).name, onBack) { LazyColumn { items(rows) { Text(it) } } }
}

@Composable
fun MarkdownPreviewScreen(filePath: String, onBack: () -> Unit = {}, onEdit: () -> Unit = {}) {
    val text = remember(filePath) { File(filePath).readText() }
    FileManagerPage(File(filePath).name, onBack) {
        Button(onClick = onEdit) { Text("编辑") }
        Text(text, Modifier.verticalScroll(rememberScrollState()))
    }
}

@Composable
fun OfficePreviewScreen(filePath: String, onBack: () -> Unit = {}) {
    FileManagerPage(File(filePath).name, onBack) { Text(filePath) }
}
