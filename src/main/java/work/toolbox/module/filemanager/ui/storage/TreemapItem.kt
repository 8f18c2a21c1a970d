/*
 * An immutable record for one treemap block: name, path, size and color.
 */
package work.toolbox.module.filemanager.ui.storage

import androidx.compose.ui.graphics.Color

data class TreemapItem(
    val name: String,
    val path: String,
    val size: Long,
    val color: Color,
)
