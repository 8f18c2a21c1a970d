package work.toolbox.module.filemanager.ui.preview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Xml
import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import work.toolbox.module.filemanager.R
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

/** A PDF's pages drawn as a list by PdfRenderer (WebViewConsumer's pageList), with back and share (PdfBackIcon, PdfShareIcon). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PdfPreviewScreen(path: String, onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val file = File(path)
    val renderer = remember(path) {
        runCatching {
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            try { PdfRenderer(fd) } catch (e: Throwable) { fd.close(); throw e }
        }
    }
    DisposableEffect(renderer) { onDispose { renderer.getOrNull()?.close() } }
    Scaffold(topBar = {
        TopAppBar(title = { Text(file.name) }, navigationIcon = { IconButton(onClick = onBack) { PdfBackIcon() } },
            actions = { IconButton(onClick = { shareFile(context, file) }) { PdfShareIcon() } })
    }) { padding ->
        renderer.fold(onSuccess = { r ->
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                // One row per page; a page is rendered when its row is first shown, twice its size in points.
                items(r.pageCount) { i ->
                    val page = remember(i) {
                        r.openPage(i).use { p ->
                            Bitmap.createBitmap(p.width * 2, p.height * 2, Bitmap.Config.ARGB_8888).also {
                                it.eraseColor(android.graphics.Color.WHITE)
                                p.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            }
                        }
                    }
                    Image(page.asImageBitmap(), "${i + 1}", Modifier.fillMaxWidth().padding(8.dp), contentScale = ContentScale.FillWidth)
                }
            }
        }, onFailure = { Text(stringResource(R.string.filemanager_module_unable_to_open_pdf_error, it.toString()), Modifier.padding(padding).padding(16.dp)) })
    }
}

/** Shares the file through the app's FileProvider. */
internal fun shareFile(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(Intent.createChooser(send, context.getString(R.string.filemanager_module_share_pdf)))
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

/**
 * An Office document as a page in a WebView (WebViewConsumer case 0): the text of a docx, xlsx or
 * pptx read from its XML; a message (OfficeLabels) for the old binary formats, others and a file
 * that can't be read. The bar opens the file in another app.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfficePreviewScreen(filePath: String, onBack: () -> Unit = {}) {
    val context = LocalContext.current
    val file = File(filePath)
    val labels = OfficeLabels(
        legacyFormat = { ext -> context.getString(R.string.filemanager_module_online_browsing_of_ext_format, ext) },
        unsupportedFormat = stringResource(R.string.fm_office_unsupported_format),
        cannotReadDocument = stringResource(R.string.filemanager_module_unable_to_read_file),
        slideNumber = { n -> context.getString(R.string.fm_office_slide_number, n) },
    )
    val page = remember(filePath) { mutableStateOf<String?>(null) }
    LaunchedEffect(filePath) { page.value = withContext(Dispatchers.IO) { officeHtml(file, labels) } }
    Scaffold(topBar = {
        TopAppBar(title = { Text(file.name) }, navigationIcon = { IconButton(onClick = onBack) { PdfBackIcon() } },
            actions = { IconButton(onClick = { openFile(context, file) }) { Icon(Icons.AutoMirrored.Filled.OpenInNew, stringResource(R.string.filemanager_module_open_with_another_app)) } })
    }) { padding ->
        AndroidView(factory = { WebView(it) }, modifier = Modifier.fillMaxSize().padding(padding), update = { web ->
            page.value?.let { web.loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }
        })
    }
}

/** Opens the file in another app through the app's FileProvider. */
internal fun openFile(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    val type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    } catch (_: ActivityNotFoundException) {
        Toast.makeText(context, R.string.filemanager_module_no_application_found_to_open, Toast.LENGTH_SHORT).show()
    }
}

internal fun isSheetEntry(e: ZipEntry) = e.name.startsWith("xl/worksheets/sheet") && e.name.endsWith(".xml")

internal fun isSlideEntry(e: ZipEntry) = e.name.startsWith("ppt/slides/slide") && e.name.endsWith(".xml")

/** The page the Office preview shows for [file]. */
internal fun officeHtml(file: File, labels: OfficeLabels): String {
    val ext = file.extension.lowercase()
    val body = when (ext) {
        "doc", "xls", "ppt" -> para(labels.legacyFormat(ext))
        "docx", "xlsx", "pptx" -> runCatching { ZipFile(file).use { readOfficeXml(it, ext, labels) } }.getOrElse { para(labels.cannotReadDocument) }
        else -> para(labels.unsupportedFormat)
    }
    return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>$body</body></html>"
}

private fun para(text: String) = "<p>${TextUtils.htmlEncode(text)}</p>"

private fun readOfficeXml(zip: ZipFile, ext: String, labels: OfficeLabels): String {
    // Entries such as slide10.xml sort after slide2.xml by their number.
    fun sorted(keep: (ZipEntry) -> Boolean) = zip.entries().toList().filter(keep).sortedBy { it.name.filter(Char::isDigit).toIntOrNull() ?: 0 }
    return when (ext) {
        "docx" -> zip.getInputStream(zip.getEntry("word/document.xml")).use { xmlGroups(it, "p", "t") }.joinToString("") { para(it) }
        "pptx" -> sorted(::isSlideEntry).mapIndexed { i, e ->
            "<h3>${TextUtils.htmlEncode(labels.slideNumber(i + 1))}</h3>" + zip.getInputStream(e).use { xmlGroups(it, "p", "t") }.joinToString("") { para(it) }
        }.joinToString("")
        else -> {
            val shared = zip.getEntry("xl/sharedStrings.xml")?.let { e -> zip.getInputStream(e).use { xmlGroups(it, "si", "t") } }.orEmpty()
            sorted(::isSheetEntry).joinToString("") { e ->
                "<table border=\"1\">" + zip.getInputStream(e).use { sheetRows(it, shared) }.joinToString("") { row ->
                    "<tr>" + row.joinToString("") { "<td>${TextUtils.htmlEncode(it)}</td>" } + "</tr>"
                } + "</table>"
            }
        }
    }
}

private fun xmlParser(input: InputStream): XmlPullParser = Xml.newPullParser().apply {
    setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
    setInput(input, null)
}

/** The text of the [text] elements, one string per [group] element (a paragraph, a shared string). */
private fun xmlGroups(input: InputStream, group: String, text: String): List<String> {
    val p = xmlParser(input)
    val out = mutableListOf<String>()
    var inText = false
    while (p.next() != XmlPullParser.END_DOCUMENT) when (p.eventType) {
        XmlPullParser.START_TAG -> if (p.name == group) out.add("") else if (p.name == text) inText = true
        XmlPullParser.TEXT -> if (inText && out.isNotEmpty()) out[out.lastIndex] += p.text
        XmlPullParser.END_TAG -> if (p.name == text) inText = false
    }
    return out
}

/** A worksheet's rows of cell texts; a cell of type "s" holds an index into the shared strings. */
private fun sheetRows(input: InputStream, shared: List<String>): List<List<String>> {
    val p = xmlParser(input)
    val rows = mutableListOf<MutableList<String>>()
    var type: String? = null
    var inValue = false
    while (p.next() != XmlPullParser.END_DOCUMENT) when (p.eventType) {
        XmlPullParser.START_TAG -> when (p.name) {
            "row" -> rows.add(mutableListOf())
            "c" -> { type = p.getAttributeValue(null, "t"); rows.lastOrNull()?.add("") }
            "v", "t" -> inValue = true
        }
        XmlPullParser.TEXT -> if (inValue) rows.lastOrNull()?.let { row ->
            row[row.lastIndex] += if (type == "s") shared.getOrElse(p.text.trim().toInt()) { "" } else p.text
        }
        XmlPullParser.END_TAG -> if (p.name == "v" || p.name == "t") inValue = false
    }
    return rows
}
