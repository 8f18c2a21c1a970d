/*
 * Immutable record of one media file, where duration defaults to zero when omitted.
 */
package work.toolbox.module.filemanager.ui.media

data class MediaFileItem(
    val path: String,
    val name: String,
    val size: Long,
    val dateModified: Long,
    val duration: Long = 0
)
