/*
 * Immutable record of a media folder, with its item count and cover path.
 */
package work.toolbox.module.filemanager.ui.media

data class MediaFolder(
    val path: String,
    val name: String,
    val count: Int,
    val coverPath: String
)
