/*
 * Draws one row of a folder listing in a lazy list. Each row has a square preview tile, the
 * folder's name and compacted path, and its item count, with a divider below. isVisualMedia,
 * isVideo and mediaType are set once for the whole listing, so every row treats them the same.
 * Only the thumbnail path, name, directory and count come from each entry. Tapping anywhere on the
 * row passes that entry to onOpen.
 */
package work.toolbox.module.filemanager.ui.picker

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.e0
import java.io.File
import work.toolbox.module.filemanager.ui.media.MediaType

/**
 * Used as a composable item-content lambda that takes the item index, and reads its constructor
 * values each time a row composes.
 */
class FolderListingItemContent constructor(private val items: List<FolderEntry>, private val onOpen: (FolderEntry) -> Unit, private val isVisualMedia: Boolean, private val context: Context, private val isVideo: Boolean, private val mediaType: MediaType, private val internalStorageLabel: String) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        @Composable
        fun LazyItemScope.invoke(index: Int) {
            // index must be a valid position in items, or this indexing throws before anything is
            // drawn.
            val entry = items[index]

            Row(modifier = Modifier.fillMaxWidth()
                .clickable { onOpen(entry) }
                .padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The tile is fixed at 56dp and centers and stacks its children, so the play icon
                // is drawn over the middle of the thumbnail.
                Box(modifier = Modifier.size(56.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
                    val thumbnailPath = entry.thumbnailPath
                    // A thumbnail is drawn only when the listing shows visual media and this entry
                    // has a thumbnail path. Visual media with a null path falls back to the type
                    // icon.
                    if (isVisualMedia && thumbnailPath != null) {
                        // Thumbnail request; videos get their own decoder factory
                        AsyncImage(model = coil.request.e(context).apply { c = File(thumbnailPath); b(); d(160); if (isVideo) f_3 = e0() }.a(), contentDescription = entry.displayName, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

                        if (isVideo) {
                            Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(20.dp)
                                .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.4f), CircleShape), tint = MaterialTheme.colorScheme.onPrimary)
                        }
                    } else {
                        // The icon depends only on the listing's mediaType. TEXT and AUDIO get a
                        // document icon, while ARCHIVE, APK and every other type get a folder
                        // icon.
                        Icon(imageVector = when (mediaType) {
                            MediaType.TEXT -> Icons.Default.Description
                            MediaType.AUDIO -> Icons.Default.Description
                            MediaType.ARCHIVE -> Icons.Default.Folder
                            MediaType.APK -> Icons.Default.Folder
                            else -> Icons.Default.Folder
                        }, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                    }
                }

                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives this column all the width left after the tile, spacers and
                // count, which keeps the count at the row's end.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(text = entry.displayName, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                    // Shows the directory's absolute path after passing it, with
                    // internalStorageLabel, through compactFolderPath.
                    Text(text = compactFolderPath(entry.dir.absolutePath, internalStorageLabel), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, overflow = TextOverflow.Ellipsis, maxLines = 1)
                }

                Spacer(modifier = Modifier.width(8.dp))
                Text(text = entry.count.toString(), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
            }

            // The 80dp inset is the 12dp row padding plus the 56dp tile plus the 12dp spacer, so
            // the divider starts under the text.
            HorizontalDivider(modifier = Modifier.padding(start = 80.dp))
        }
        // Calls the local extension above with the lazy item scope as receiver and p2 as the
        // index.
        return p1.invoke(p2)
    }
}
