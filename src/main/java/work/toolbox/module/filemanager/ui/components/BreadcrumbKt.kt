/*
 * Shows the current directory as a horizontally scrolling trail of tappable path segments.
 * buildBreadcrumbSegments turns the path into an ordered list of BreadcrumbSegment values, each
 * holding a display name and the full path up to that point. The composable lays them out left to
 * right with chevrons between them. Tapping a segment passes its cumulative path to onNavigate,
 * and each change of currentPath scrolls the row to its end so the deepest folder stays visible.
 */
package work.toolbox.module.filemanager.ui.components

import android.os.Environment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.SdStorage
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import work.toolbox.module.filemanager.R

@Composable
fun Breadcrumb(
    currentPath: String,
    onNavigate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    // The root is compared as a plain string prefix, so it must match the form the caller uses for
    // currentPath.
    val root = Environment.getExternalStorageDirectory().absolutePath
    val rootLabel = stringResource(R.string.fm_internal_storage)

    // Recomputed on every recomposition; index 0 is always the root entry, either the storage root
    // or "/".
    val segments = buildBreadcrumbSegments(currentPath, root, rootLabel)

    // Auto-scroll to end when navigating deeper.
    LaunchedEffect(currentPath) {
        // Keyed on currentPath, so it runs again only when the path changes, animating to the
        // right edge.
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    Row(
        modifier
            .fillMaxWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        segments.forEachIndexed { index, segment ->
            if (index > 0) {
                Icon(
                    Icons.Default.ChevronRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }

            // The last segment is the current directory and is tinted primary; earlier ones use
            // the muted color.
            val isLast = index == segments.lastIndex
            val textColor = if (isLast)
                MaterialTheme.colorScheme.primary
            else
                MaterialTheme.colorScheme.onSurfaceVariant

            // Both the root icon and the root label navigate to the same root path.
            if (index == 0) {
                // Root gets an icon.
                Icon(
                    Icons.Default.SdStorage,
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onNavigate(segment.path) },
                    tint = textColor,
                )
                Spacer(Modifier.width(4.dp))
            }

            Text(
                text = segment.name,
                style = MaterialTheme.typography.bodyMedium,
                color = textColor,
                modifier = Modifier
                    .clickable { onNavigate(segment.path) }
                    .padding(horizontal = 4.dp, vertical = 4.dp),
            )
        }
    }
}

// Paths under the storage root are shown relative to it; anything else starts at "/".
private fun buildBreadcrumbSegments(
    currentPath: String,
    root: String,
    rootLabel: String,
): List<BreadcrumbSegment> {
    val segments = ArrayList<BreadcrumbSegment>()
    if (currentPath.startsWith(root)) {
        segments.add(BreadcrumbSegment(rootLabel, root))
        // Trimming both ends keeps split from yielding an empty first or last part; when
        // currentPath equals root the result is empty and only the root segment is added.
        val relative = currentPath.removePrefix(root).trim('/')
        if (relative.isNotEmpty()) {
            var accumulated = root
            for (part in relative.split("/")) {
                // For root /storage/emulated/0 and path /storage/emulated/0/DCIM/Camera this
                // yields DCIM -> /storage/emulated/0/DCIM, then Camera ->
                // /storage/emulated/0/DCIM/Camera.
                accumulated = "$accumulated/$part"
                segments.add(BreadcrumbSegment(part, accumulated))
            }
        }
    } else {
        segments.add(BreadcrumbSegment("/", "/"))
        val relative = currentPath.trim('/')
        if (relative.isNotEmpty()) {
            // Starting empty makes the first part absolute: /proc/self gives /proc, then
            // /proc/self, after the "/" entry.
            var accumulated = ""
            for (part in relative.split("/")) {
                accumulated = "$accumulated/$part"
                segments.add(BreadcrumbSegment(part, accumulated))
            }
        }
    }
    return segments
}
