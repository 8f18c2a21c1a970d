/*
 * Draws one square cell of a lazy media grid from the item at the given index. It turns the
 * caller's selection state into a highlight border and an optional checkbox. Taps and long presses
 * go straight back to the caller, which owns the selection. Video decorations are stacked over the
 * thumbnail in the same Box, so later children draw on top.
 */
package work.toolbox.module.filemanager.ui.media

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.util.FileUtils

/**
 * Grid cell for the media file at [i]: thumbnail, a video badge with duration and size,
 * and a selection checkbox while in selection mode.
 */
@Composable
internal fun LazyGridItemScope.MediaFileGridItemContent(
    items: List<MediaFileItem>,
    i: Int,
    selectedPaths: Set<String>,
    onFileLongClick: (MediaFileItem) -> Unit,
    onFileClick: (MediaFileItem) -> Unit,
    mediaType: MediaType,
    selectionMode: Boolean
) {
    // The index must lie within items, because an out-of-range i throws here and no bounds check
    // is made.
    val item = items[i]
    // Selection is matched by path, so items that share a path are highlighted together.
    val isSelected = selectedPaths.contains(item.path)
    val thumbnailShape = RoundedCornerShape(4.dp)
    // The padding comes before the clip, which leaves a 2.dp gap between cells. The clip comes
    // before the background and the click handler, so the fill and press feedback stay inside the
    // rounded corners.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clip(thumbnailShape)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .then(
                if (isSelected) Modifier.border(
                    3.dp,
                    MaterialTheme.colorScheme.primary,
                    thumbnailShape
                ) else Modifier
            )
            .combinedClickable(
                onLongClick = { onFileLongClick(item) },
                onClick = { onFileClick(item) }
            ),
        contentAlignment = Alignment.Center
    ) {
        MediaThumbnail(
            item.path,
            mediaType == MediaType.VIDEO,
            item.name,
            Modifier.fillMaxSize()
        )
        if (mediaType == MediaType.VIDEO) {
            // This is an empty 28.dp circle (50 percent corners) that the Box centres over the
            // thumbnail as a translucent backdrop.
            Surface(
                modifier = Modifier.size(28.dp),
                shape = RoundedCornerShape(50),
                color = MaterialTheme.colorScheme.surface.copy(alpha = 0.7f)
            ) {}
            val durationStr = FileUtils.formatDuration(item.duration)
            val sizeStr = FileUtils.formatSize(item.size)
            // If formatDuration returns an empty string, only the size is shown; otherwise
            // duration and size are joined with a middle dot.
            val label = if (durationStr.isNotEmpty()) "$durationStr · $sizeStr" else sizeStr
            Text(
                text = label,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(4.dp)
                    .background(
                        MaterialTheme.colorScheme.inverseSurface.copy(alpha = 0.6f),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // In selection mode every cell shows the checkbox, whether or not it is selected.
        if (selectionMode) {
            SelectionCheckbox(
                isSelected,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
            )
        }
    }
}
