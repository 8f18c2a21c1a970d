package work.toolbox.module.filemanager.util

/**
 * Routes a local file to an in-app viewer by its extension, falling back to
 * content sniffing and then to the MIME hint when the extension is inconclusive.
 */
object FileOpenResolver {
    /**
     * Prefer the extension-based route for known kinds; fall back to content sniffing only when it is
     * inconclusive (SYSTEM_APP), and to [mimeHint] when sniffing finds nothing.
     */
    fun resolve(path: String, mimeHint: String? = null): MimeTypeMap.OpenWith {
        // A path without a dot yields an empty extension rather than the whole path.
        val fromExt = MimeTypeMap.getOpenWith(path, path.substringAfterLast('.', ""))
        // Only SYSTEM_APP counts as inconclusive; any other route returns without touching the
        // disk.
        if (fromExt != MimeTypeMap.OpenWith.SYSTEM_APP) return fromExt
        return when (FileSignatureDetector.detect(path)) {
            FileSignatureDetector.ContentKind.IMAGE -> MimeTypeMap.OpenWith.IMAGE_PREVIEW
            FileSignatureDetector.ContentKind.VIDEO -> MimeTypeMap.OpenWith.VIDEO_PLAYER
            FileSignatureDetector.ContentKind.UNKNOWN -> fromMimeHint(mimeHint)
        }
    }

    private fun fromMimeHint(mime: String?): MimeTypeMap.OpenWith {
        // A hint like " Image/PNG" still matches after trimming and lowercasing; a null hint
        // becomes empty and ends at SYSTEM_APP.
        val m = mime?.trim()?.lowercase().orEmpty()
        return when {
            m.startsWith("image/") -> MimeTypeMap.OpenWith.IMAGE_PREVIEW
            m.startsWith("video/") -> MimeTypeMap.OpenWith.VIDEO_PLAYER
            m.startsWith("audio/") -> MimeTypeMap.OpenWith.AUDIO_PLAYER
            m.startsWith("text/") -> MimeTypeMap.OpenWith.TEXT_EDITOR
            m == "application/json" || m == "application/xml" || m == "application/javascript" ->
                MimeTypeMap.OpenWith.TEXT_EDITOR
            // No in-app viewer for anything else: hand off to the system app.
            else -> MimeTypeMap.OpenWith.SYSTEM_APP
        }
    }
}
