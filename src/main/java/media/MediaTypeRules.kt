package media

/** Which files count as image, video or text when their MIME type says nothing. */
object MediaTypeRules {
    val textMimeTypes = setOf("application/json", "application/xml", "application/javascript", "application/x-sh")
    val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif")
    val videoExtensions = setOf("mp4", "mkv", "mov", "avi", "webm", "3gp", "flv", "m4v")
    val textExtensions = setOf("txt", "md", "log", "json", "xml", "csv", "ini", "conf", "yml", "yaml")
}
