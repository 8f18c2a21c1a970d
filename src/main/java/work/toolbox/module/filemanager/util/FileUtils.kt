/*
 * Helpers that turn raw file data into display strings and type decisions for the file manager.
 * formatDate, formatDuration and formatSize format longs for display, and each maps non-positive
 * input to a fixed placeholder. getFileCategory builds on getFileTypeCategory. matchesMimeType
 * builds on getMimeType, which checks customMimeTypes before the platform map. The object's only
 * state is that read-only map, so its methods can be called in any order.
 */
package work.toolbox.module.filemanager.util

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {

    /**
     * Custom MIME type mappings, checked before Android's MimeTypeMap.
     */
    private val customMimeTypes = mapOf(
        "yaml" to "application/yaml",
        "yml" to "application/yaml",
        "toml" to "application/toml",
        "ini" to "text/plain",
        "conf" to "text/plain",
        "properties" to "text/plain",
        "gradle" to "text/plain",
        "log" to "text/plain",
        "md" to "text/markdown",
        "markdown" to "text/markdown",
    )

    /**
     * Format Unix millis timestamp to "yyyy-MM-dd HH:mm" for display.
     */
    fun formatDate(timestamp: Long): String {
        if (timestamp <= 0) return ""
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads. The result uses the device's default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return format.format(Date(timestamp))
    }

    /**
     * Format duration in milliseconds to a human-readable string.
     */
    fun formatDuration(millis: Long): String {
        // Non-positive durations give an empty string. Integer division drops sub-second
        // remainders, so 1999 ms shows as 0:01.
        if (millis <= 0) return ""
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        // Worked example: 3,725,000 ms is 3725 s, which prints as 1:02:05. 125,000 ms has no whole
        // hour and prints as 2:05, with the minutes left unpadded.
        return if (hours > 0) {
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /**
     * Format file size in bytes to a human-readable string.
     */
    fun formatSize(bytes: Long): String {
        // Returning "0 B" early also keeps zero and negative values out of log10 below.
        if (bytes <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of the base-1024 logarithm. For 1536 bytes the ratio is about
        // 1.06, so the index is 1, size is 1.5 and the text is "1.5 KB". The units array covers
        // indices 0 to 4.
        val digitGroups = (Math.log10(bytes.toDouble()) / Math.log10(1024.0)).toInt()
        val size = bytes / Math.pow(1024.0, digitGroups.toDouble())
        // The pattern groups thousands and keeps at most two decimals. So 1,048,064 bytes shows as
        // "1,023.5 KB".
        return "${DecimalFormat("#,##0.##").format(size)} ${units[digitGroups]}"
    }

    /**
     * Get a user-friendly file category description based on the detected file type.
     */
    fun getFileCategory(extension: String): String {
        // MARKDOWN, PDF and OFFICE share one label, so the label alone cannot tell them apart. The
        // when is exhaustive over FileTypeCategory, so adding a category requires adding a label
        // here.
        return when (getFileTypeCategory(extension)) {
            FileTypeCategory.MARKDOWN -> "文档"
            FileTypeCategory.TEXT -> "文本"
            FileTypeCategory.IMAGE -> "图片"
            FileTypeCategory.VIDEO -> "视频"
            FileTypeCategory.AUDIO -> "音频"
            FileTypeCategory.PDF -> "文档"
            FileTypeCategory.OFFICE -> "文档"
            FileTypeCategory.ARCHIVE -> "压缩包"
            FileTypeCategory.DATABASE -> "数据库"
            FileTypeCategory.APK -> "安装包"
            FileTypeCategory.OTHER -> "其他"
        }
    }

    /**
     * Classify a file extension into a general type category.
     */
    fun getFileTypeCategory(extension: String): FileTypeCategory {
        // Lowercasing lets "JPG" match "jpg". The extension is expected without a dot, so ".png"
        // falls to OTHER.
        val ext = extension.lowercase()
        // These lists are kept separately from MimeTypeMap.extensionMap. For example, "enc" is
        // OTHER here but routes to DECRYPT there.
        return when (ext) {
            // Text / Code
            "txt", "log", "json", "xml", "html", "css", "js", "ts", "kt", "java",
            "py", "c", "cpp", "h", "sh", "bat", "yaml", "yml", "toml", "ini",
            "conf", "properties", "gradle", "pro", "csv", "sql" -> FileTypeCategory.TEXT
            // Markdown / Documents
            "md", "markdown" -> FileTypeCategory.MARKDOWN
            "doc", "docx", "xls", "xlsx", "ppt", "pptx" -> FileTypeCategory.OFFICE
            // Dedicated viewers
            "db", "sqlite", "sqlite3" -> FileTypeCategory.DATABASE
            "apk" -> FileTypeCategory.APK
            // Image
            "jpg", "jpeg", "png", "gif", "bmp", "webp", "svg", "heif", "heic", "ico" -> FileTypeCategory.IMAGE
            // Video
            "mp4", "mkv", "avi", "mov", "flv", "webm", "3gp", "mts", "m4v" -> FileTypeCategory.VIDEO
            // Audio
            "mp3", "flac", "wav", "aac", "ogg", "wma", "m4a", "ape", "aiff", "opus" -> FileTypeCategory.AUDIO
            // PDF
            "pdf" -> FileTypeCategory.PDF
            // Archive
            "zip", "rar", "7z", "tar", "gz", "bz2", "xz", "tgz", "tbz2" -> FileTypeCategory.ARCHIVE
            else -> FileTypeCategory.OTHER
        }
    }

    /**
     * Get the MIME type for a given file extension.
     * Uses the custom map first, then falls back to Android's MimeTypeMap.
     */
    fun getMimeType(extension: String): String {
        // Blank input, including whitespace only, returns the generic binary type before any
        // lookup.
        if (extension.isBlank()) return "application/octet-stream"
        val ext = extension.lowercase()
        // Custom entries win, so yaml always maps to application/yaml. The fully qualified
        // android.webkit name is needed because this package declares its own MimeTypeMap object.
        return customMimeTypes[ext]
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: "application/octet-stream"
    }

    /**
     * Whether a file name ends with a renamed APK pattern
     * (e.g. "game.apk.1", "app.apk_", "demo.apk.bak").
     */
    fun isRenamedApk(name: String): Boolean {
        // The regex must match the whole name, so "game.apk.12" matches but "game.apk.1a" does
        // not. All three checks are case-sensitive.
        return Regex(""".*\.apk\.[0-9]+$""").matches(name) ||
            name.endsWith(".apk_") ||
            name.endsWith(".apk.bak")
    }

    fun matchesMimeType(
        fileName: String,
        extension: String,
        mimeFilters: List<String>
    ): Boolean {
        val filters = mimeFilters
            .map { it.trim().lowercase() }
            .filter { it.isNotBlank() && it != "*/*" }

        if (filters.isEmpty()) return true

        val ext = extension.lowercase()
        val mimeType = getMimeType(ext).lowercase()
        // This set is the TEXT extension list from getFileTypeCategory plus md and markdown.
        val textExtensions = setOf(
            "txt", "log", "json", "xml", "html", "css", "js", "ts", "kt", "java",
            "py", "c", "cpp", "h", "sh", "bat", "yaml", "yml", "toml", "ini",
            "conf", "properties", "gradle", "pro", "csv", "sql", "md", "markdown"
        )

        // The first matching when branch decides, and a branch that matches but returns false
        // stops the check for that filter.
        return filters.any { filter ->
            when {
                filter == mimeType -> true
                filter.endsWith("/*") -> mimeType.startsWith(filter.removeSuffix("/*") + "/")
                filter.startsWith(".") -> ext == filter.removePrefix(".")
                filter == ext -> true
                filter == fileName.lowercase() -> true
                filter.contains("/") && mimeType == "application/octet-stream" &&
                    filter.startsWith("text/") && ext in textExtensions -> true
                else -> false
            }
        }
    }
}
