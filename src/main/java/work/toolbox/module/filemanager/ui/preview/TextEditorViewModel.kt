/*
 * Loads a text file off the main thread, picks its charset from a byte-order mark, and publishes
 * the text, line list, line count, encoding and flags as state flows for a Compose editor. Files
 * over 512 KiB fill the line list, while smaller ones become one TextFieldValue whose edits arrive
 * through updateContent. save writes the current text back in the detected charset and clears the
 * modified flag. loadFile must run before save, which reuses the path and encoding it stored.
 */
package work.toolbox.module.filemanager.ui.preview

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.File
import kotlin.io.forEachLine
import kotlin.io.readText
import kotlin.io.writeText

class TextEditorViewModel : ViewModel() {

    private val _content = MutableStateFlow(TextFieldValue(""))
    val content: StateFlow<TextFieldValue> = _content.asStateFlow()

    private val _lines = MutableStateFlow<List<String>>(emptyList())
    val lines: StateFlow<List<String>> = _lines.asStateFlow()

    private val _encoding = MutableStateFlow("UTF-8")
    val encoding: StateFlow<String> = _encoding.asStateFlow()

    private val _modified = MutableStateFlow(false)
    val modified: StateFlow<Boolean> = _modified.asStateFlow()

    /**
     * Starts true so the screen shows loading before loadFile finishes.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _lineCount = MutableStateFlow(0)
    val lineCount: StateFlow<Int> = _lineCount.asStateFlow()

    private val _isLargeFile = MutableStateFlow(false)

    val isLargeFile: StateFlow<Boolean> = _isLargeFile.asStateFlow()

    private var filePath = ""
    /**
     * Baseline for the modified flag, set only by the small-file branch and after a successful
     * save.
     */
    private var originalContent = ""

    fun loadFile(path: String) {
        filePath = path
        viewModelScope.launch {
            _loading.value = true
            try {
                withContext(Dispatchers.IO) {
                    val file = File(path)

                    // Detect encoding
                    val charset = detectEncoding(file)
                    _encoding.value = charset.name()

                    // Check file size
                    _isLargeFile.value = file.length() > 512 * 1024

                    if (_isLargeFile.value) {
                        // Large files are shown as a list of lines instead of one editable text
                        val reader = file.inputStream().reader(charset).buffered(8192)
                        val allLines = mutableListOf<String>()
                        reader.forEachLine { line -> allLines.add(line) }
                        _lines.value = allLines
                        _lineCount.value = allLines.size
                    } else {
                        val text = file.readText(charset)
                        originalContent = text
                        _content.value = TextFieldValue(text)
                        // lines() counts a trailing empty line, so "a\nb\n" gives 3.
                        _lineCount.value = text.lines().size
                    }
                }
            } catch (e: java.io.IOException) {
                // Missing or unreadable file: the editor stays empty.
            }
            // Runs after success or an IOException, so loading is cleared in both cases.
            _loading.value = false
        }
    }

    fun updateContent(value: TextFieldValue) {
        _content.value = value
        // Compares the whole text, so an edit that is typed and then undone reports unmodified
        // again.
        _modified.value = value.text != originalContent
        _lineCount.value = value.text.lines().size
    }

    fun save() {
        viewModelScope.launch {
            val text = _content.value.text
            try {
                withContext(Dispatchers.IO) {
                    val file = File(filePath)
                    val charset = java.nio.charset.Charset.forName(_encoding.value)
                    file.writeText(text, charset)
                }
            } catch (e: java.io.IOException) {
                // On a write failure the baseline is kept, so the edits stay marked as modified.
                return@launch
            }
            originalContent = text
            // The text was captured before the write, so anything typed during the write keeps
            // modified true.
            _modified.value = _content.value.text != originalContent
        }
    }

    /**
     * Reads the whole file only to inspect its first bytes. A file starting FF FE yields UTF-16LE,
     * and no mark defaults to UTF-8.
     */
    private fun detectEncoding(file: File): java.nio.charset.Charset {
        val bytes = file.inputStream().use { it.readBytes() }
        // BOM detection
        if (bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte()) {
            return Charsets.UTF_8
        }
        if (bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte()) {
            return Charsets.UTF_16LE
        }
        if (bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte()) {
            return Charsets.UTF_16BE
        }
        return Charsets.UTF_8
    }
}
