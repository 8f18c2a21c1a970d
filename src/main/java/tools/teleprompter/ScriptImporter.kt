package tools.teleprompter

import android.content.Context
import android.util.Xml
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.zip.InflaterInputStream
import java.util.zip.ZipInputStream
import org.xmlpull.v1.XmlPullParser

/** A file's text as the library imports it: its title comes from the file name. */
data class ImportedScript(val title: String, val content: String, val format: String)

/**
 * Reads the text of the file types the library imports. A reader throws
 * TeleprompterImportException with ENCRYPTED for a password-protected file; any other failure
 * is taken by the library as a corrupt file.
 */
object ScriptImporter {

    val supportedExtensions = setOf("txt", "pdf", "docx", "doc", "rtf")

    /** UTF-8, or UTF-16 when the file starts with its byte-order mark. */
    fun readTxt(bytes: ByteArray): String = when {
        bytes.size >= 3 && bytes[0] == 0xEF.toByte() && bytes[1] == 0xBB.toByte() && bytes[2] == 0xBF.toByte() ->
            String(bytes, 3, bytes.size - 3, Charsets.UTF_8)
        bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xFE.toByte() -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16LE)
        bytes.size >= 2 && bytes[0] == 0xFE.toByte() && bytes[1] == 0xFF.toByte() -> String(bytes, 2, bytes.size - 2, Charsets.UTF_16BE)
        else -> String(bytes, Charsets.UTF_8)
    }

    /** The w:t runs of word/document.xml, one line per paragraph. */
    fun readDocx(bytes: ByteArray): String {
        if (isOleFile(bytes)) throw TeleprompterImportException(TeleprompterImportFailure.ENCRYPTED)
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.name != "word/document.xml") continue
                val parser = Xml.newPullParser()
                parser.setInput(zip, "UTF-8")
                val text = StringBuilder()
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    when {
                        parser.eventType == XmlPullParser.START_TAG && parser.name == "w:t" -> text.append(parser.nextText())
                        parser.eventType == XmlPullParser.START_TAG && parser.name == "w:tab" -> text.append('\t')
                        parser.eventType == XmlPullParser.END_TAG && parser.name == "w:p" -> text.append('\n')
                    }
                }
                return text.toString()
            }
        }
        throw TeleprompterImportException(TeleprompterImportFailure.CORRUPT)
    }

    /**
     * A Word 97 file keeps its text as runs of UTF-16 or 8-bit characters; this takes every run of
     * at least four readable characters, from whichever of the two readings holds the text.
     */
    fun readDoc(bytes: ByteArray): String {
        if (!isOleFile(bytes)) throw TeleprompterImportException(TeleprompterImportFailure.CORRUPT)
        val pattern = Regex("[\\p{L}\\p{N}\\p{P}\\p{Zs}\\r]{4,}")
        fun runs(text: String) = pattern.findAll(text).map { it.value.trim() }.filter { it.isNotEmpty() }.toList()
        val wide = String(bytes, Charsets.UTF_16LE)
        val wideRuns = runs(wide)
        val narrowRuns = runs(String(bytes, Charset.forName("windows-1252")))
        // Chinese text read as 8-bit yields even more characters, but fewer ASCII letters and digits
        // than the wide reading has characters; so only those count for the 8-bit reading.
        val ascii = narrowRuns.sumOf { run -> run.count { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' } }
        val runs = if (ascii > wideRuns.sumOf { it.length }) narrowRuns else wideRuns
        return runs.joinToString("\n").replace('\r', '\n')
    }

    /** Drops groups of destinations ({\*…}), the font and color tables, control words and braces; \par is a line break. */
    fun readRtf(bytes: ByteArray): String {
        val rtf = String(bytes, Charset.forName("ISO-8859-1"))
        if (!rtf.startsWith("{\\rtf")) throw TeleprompterImportException(TeleprompterImportFailure.CORRUPT)
        return rtf
            .replace(Regex("\\{\\\\\\*[^{}]*\\}"), "")
            .replace(Regex("\\{\\\\(?:fonttbl|colortbl)(?:\\{[^{}]*\\}|[^{}])*\\}"), "")
            .replace(Regex("\\\\par[d]?\\b ?"), "\n")
            .replace(Regex("\\\\'([0-9a-fA-F]{2})")) { it.groupValues[1].toInt(16).toChar().toString() }
            .replace(Regex("\\\\u(-?\\d+)\\??")) { (it.groupValues[1].toInt() and 0xFFFF).toChar().toString() }
            .replace(Regex("\\\\[a-z]+-?\\d* ?"), "")
            .replace(Regex("[{}]"), "")
    }

    /**
     * The strings shown by the Tj and TJ operators of the page streams, plain or Flate-compressed;
     * an /Encrypt entry marks a protected file.
     */
    fun readPdf(context: Context, bytes: ByteArray): String {
        val raw = String(bytes, Charset.forName("ISO-8859-1"))
        if (!raw.startsWith("%PDF")) throw TeleprompterImportException(TeleprompterImportFailure.CORRUPT)
        if (raw.contains("/Encrypt")) throw TeleprompterImportException(TeleprompterImportFailure.ENCRYPTED)
        val text = StringBuilder()
        Regex("(?<!end)stream\\r?\\n").findAll(raw).forEach { start ->
            val end = raw.indexOf("endstream", start.range.last)
            if (end < 0) return@forEach
            val body = raw.substring(start.range.last + 1, end)
            val stream = try {
                InflaterInputStream(ByteArrayInputStream(body.toByteArray(Charset.forName("ISO-8859-1"))))
                    .readBytes().toString(Charset.forName("ISO-8859-1"))
            } catch (e: Exception) {
                body
            }
            Regex("\\[(.*?)\\]\\s*TJ|\\((.*?)(?<!\\\\)\\)\\s*Tj|(T\\*|ET)").findAll(stream).forEach { op ->
                when {
                    op.groupValues[3].isNotEmpty() -> text.append('\n')
                    op.groupValues[2].isNotEmpty() -> text.append(op.groupValues[2])
                    else -> Regex("\\((.*?)(?<!\\\\)\\)").findAll(op.groupValues[1]).forEach { text.append(it.groupValues[1]) }
                }
            }
        }
        return text.toString().replace("\\(", "(").replace("\\)", ")").replace("\\\\", "\\")
    }

    private fun isOleFile(bytes: ByteArray) =
        bytes.size >= 4 && bytes[0] == 0xD0.toByte() && bytes[1] == 0xCF.toByte() && bytes[2] == 0x11.toByte() && bytes[3] == 0xE0.toByte()
}
