/*
 * Holds the file manager's route patterns and the encoding used to put file paths into them.
 * Placeholders in braces, such as {path}, are filled by callers. A path contains slashes, so it is
 * Base64-encoded with encodePath before it is inserted, and the destination reads it back with
 * decodePath.
 */
package work.toolbox.module.filemanager.ui.navigation

import android.util.Base64

object Routes {
    const val SEARCH = "search"
    const val EXTRACT = "extract/{path}"
    const val ENCRYPT = "encrypt/{path}"
    const val DECRYPT = "decrypt/{path}"
    const val COMPRESS = "compress/{paths}"
    const val TEXT_EDITOR = "text_editor/{path}"
    const val HEX_VIEWER = "hex_viewer/{path}"
    const val APK_ANALYZER = "apk_analyzer/{path}"
    const val IMAGE_PREVIEW = "image_preview/{path}"
    const val VIDEO_PLAYER = "video_player/{path}"
    const val DATABASE_VIEWER = "database_viewer/{path}"
    const val RECYCLE_BIN = "recycle_bin"
    const val RECEIVE_SHARE = "receive_share"
    const val APP_MANAGER = "app_manager"
    const val APP_DETAIL = "app_detail/{packageName}"
    const val DUPLICATE_SCAN = "duplicate_scan"
    const val LARGE_FILE_SCAN = "large_file_scan"
    const val ROOT_BROWSER = "root_browser"
    const val MARKDOWN_PREVIEW = "markdown_preview/{path}"
    const val OFFICE_PREVIEW = "office_preview/{path}"
    const val PDF_PREVIEW = "pdf_preview/{path}"
    const val ARCHIVE_BROWSER = "archive_browser/{path}"
    const val AUDIO_PLAYER = "audio_player/{path}"
    const val DIR_PICKER = "dir_picker"
    const val FILE_PICKER = "file_picker"
    const val MEDIA_CATEGORY = "media_category/{type}"
    const val SETTINGS = "settings"
    const val MOUNT_MANAGER = "mount_manager"
    const val BUILD_PROP_EDITOR = "build_prop_editor"
    const val HOSTS_EDITOR = "hosts_editor"
    const val PERMISSION_EDITOR = "permission_editor/{path}"
    const val STORAGE_DASHBOARD = "storage_dashboard"
    const val BROWSER = "browser"

    /**
     * URL_SAFE swaps + and / for - and _, and NO_WRAP and NO_PADDING drop newlines and = signs, so
     * the result fits one route segment. For example, the 7 bytes of /sdcard encode to 10
     * characters instead of 12 padded.
     */
    fun encodePath(path: String): String = Base64.encodeToString(path.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    /**
     * Uses the same URL_SAFE alphabet as encodePath, and bytes are read back as UTF-8. Malformed
     * input makes Base64.decode throw IllegalArgumentException.
     */
    fun decodePath(encoded: String): String = String(Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_PADDING))
}
