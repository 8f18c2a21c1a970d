/*
 * Chooses which viewer should open a file. The two-argument getOpenWith first asks
 * FileUtils.isRenamedApk about the full name. Otherwise it delegates to the one-argument form,
 * which looks up the lowercased extension in extensionMap and falls back to SYSTEM_APP. The only
 * state is that fixed map. Despite its name, the object returns viewer choices, not MIME strings,
 * and is distinct from android.webkit.MimeTypeMap.
 */
package work.toolbox.module.filemanager.util

/**
 * Determines which viewer/module to use for a given extension.
 */
object MimeTypeMap {

    /**
     * Determines which viewer/module to use for a given extension.
     */
    fun getOpenWith(extension: String): OpenWith {
        // Dots are not stripped, so an unknown or empty extension, or one given as ".mp4", yields
        // SYSTEM_APP. Lowercasing lets "MP4" match.
        return extensionMap[extension.lowercase()] ?: OpenWith.SYSTEM_APP
    }

    /**
     * Determines which viewer to use based on both the full file name and its extension.
     * Detects renamed APKs (e.g. "game.apk.1") and routes them to the APK analyzer.
     */
    fun getOpenWith(fileName: String, extension: String): OpenWith {
        // The name check comes first so that names like "demo.apk.bak" reach the APK analyzer even
        // though their last suffix is not a map key.
        if (FileUtils.isRenamedApk(fileName)) return OpenWith.APK_ANALYZER
        // Delegating keeps a single lookup rule, so any other name is routed exactly as its
        // extension alone would be.
        return getOpenWith(extension)
    }

    /**
     * SYSTEM_APP is the value returned for any extension without an entry, and DECRYPT is reached
     * only through "enc".
     */
    enum class OpenWith {
        IMAGE_PREVIEW,
        VIDEO_PLAYER,
        AUDIO_PLAYER,
        PDF_PREVIEW,
        OFFICE_PREVIEW,
        MARKDOWN_PREVIEW,
        TEXT_EDITOR,
        DATABASE_VIEWER,
        ARCHIVE_BROWSER,
        APK_ANALYZER,
        HEX_VIEWER,
        DECRYPT,
        SYSTEM_APP
    }

    /**
     * Keys must be lowercase and dot-free, because lookups lowercase the input but never trim it.
     * The lists mirror FileUtils.getFileTypeCategory (jpg is IMAGE there and IMAGE_PREVIEW here)
     * but are maintained separately. An extension added to one is unknown to the other unless it
     * is added to both.
     */
    private val extensionMap = mapOf(
        // Images
        "jpg" to OpenWith.IMAGE_PREVIEW,
        "jpeg" to OpenWith.IMAGE_PREVIEW,
        "png" to OpenWith.IMAGE_PREVIEW,
        "gif" to OpenWith.IMAGE_PREVIEW,
        "bmp" to OpenWith.IMAGE_PREVIEW,
        "webp" to OpenWith.IMAGE_PREVIEW,
        "svg" to OpenWith.IMAGE_PREVIEW,
        "heif" to OpenWith.IMAGE_PREVIEW,
        "heic" to OpenWith.IMAGE_PREVIEW,
        "ico" to OpenWith.IMAGE_PREVIEW,
        // Videos
        "mp4" to OpenWith.VIDEO_PLAYER,
        "mkv" to OpenWith.VIDEO_PLAYER,
        "avi" to OpenWith.VIDEO_PLAYER,
        "mov" to OpenWith.VIDEO_PLAYER,
        "flv" to OpenWith.VIDEO_PLAYER,
        "webm" to OpenWith.VIDEO_PLAYER,
        "3gp" to OpenWith.VIDEO_PLAYER,
        "mts" to OpenWith.VIDEO_PLAYER,
        "m4v" to OpenWith.VIDEO_PLAYER,
        // Audio
        "mp3" to OpenWith.AUDIO_PLAYER,
        "flac" to OpenWith.AUDIO_PLAYER,
        "wav" to OpenWith.AUDIO_PLAYER,
        "aac" to OpenWith.AUDIO_PLAYER,
        "ogg" to OpenWith.AUDIO_PLAYER,
        "wma" to OpenWith.AUDIO_PLAYER,
        "m4a" to OpenWith.AUDIO_PLAYER,
        "ape" to OpenWith.AUDIO_PLAYER,
        "aiff" to OpenWith.AUDIO_PLAYER,
        "opus" to OpenWith.AUDIO_PLAYER,
        // Documents
        "pdf" to OpenWith.PDF_PREVIEW,
        "doc" to OpenWith.OFFICE_PREVIEW,
        "docx" to OpenWith.OFFICE_PREVIEW,
        "xls" to OpenWith.OFFICE_PREVIEW,
        "xlsx" to OpenWith.OFFICE_PREVIEW,
        "ppt" to OpenWith.OFFICE_PREVIEW,
        "pptx" to OpenWith.OFFICE_PREVIEW,
        "md" to OpenWith.MARKDOWN_PREVIEW,
        "markdown" to OpenWith.MARKDOWN_PREVIEW,
        // Text files
        "txt" to OpenWith.TEXT_EDITOR,
        "log" to OpenWith.TEXT_EDITOR,
        "json" to OpenWith.TEXT_EDITOR,
        "xml" to OpenWith.TEXT_EDITOR,
        "html" to OpenWith.TEXT_EDITOR,
        "css" to OpenWith.TEXT_EDITOR,
        "js" to OpenWith.TEXT_EDITOR,
        "ts" to OpenWith.TEXT_EDITOR,
        "kt" to OpenWith.TEXT_EDITOR,
        "java" to OpenWith.TEXT_EDITOR,
        "py" to OpenWith.TEXT_EDITOR,
        "c" to OpenWith.TEXT_EDITOR,
        "cpp" to OpenWith.TEXT_EDITOR,
        "h" to OpenWith.TEXT_EDITOR,
        "sh" to OpenWith.TEXT_EDITOR,
        "bat" to OpenWith.TEXT_EDITOR,
        "yaml" to OpenWith.TEXT_EDITOR,
        "yml" to OpenWith.TEXT_EDITOR,
        "toml" to OpenWith.TEXT_EDITOR,
        "ini" to OpenWith.TEXT_EDITOR,
        "conf" to OpenWith.TEXT_EDITOR,
        "properties" to OpenWith.TEXT_EDITOR,
        "gradle" to OpenWith.TEXT_EDITOR,
        "pro" to OpenWith.TEXT_EDITOR,
        "csv" to OpenWith.TEXT_EDITOR,
        "sql" to OpenWith.TEXT_EDITOR,
        // Databases
        "db" to OpenWith.DATABASE_VIEWER,
        "sqlite" to OpenWith.DATABASE_VIEWER,
        "sqlite3" to OpenWith.DATABASE_VIEWER,
        // Archives
        "zip" to OpenWith.ARCHIVE_BROWSER,
        "rar" to OpenWith.ARCHIVE_BROWSER,
        "7z" to OpenWith.ARCHIVE_BROWSER,
        "tar" to OpenWith.ARCHIVE_BROWSER,
        "gz" to OpenWith.ARCHIVE_BROWSER,
        "bz2" to OpenWith.ARCHIVE_BROWSER,
        "xz" to OpenWith.ARCHIVE_BROWSER,
        "tgz" to OpenWith.ARCHIVE_BROWSER,
        "tbz2" to OpenWith.ARCHIVE_BROWSER,
        // APK
        "apk" to OpenWith.APK_ANALYZER,
        // Encrypted files
        "enc" to OpenWith.DECRYPT,
    )
}
