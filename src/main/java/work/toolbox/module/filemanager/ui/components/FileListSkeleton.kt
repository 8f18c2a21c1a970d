package work.toolbox.module.filemanager.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Placeholder rows shown while a folder is being listed. */
@Composable
fun FileListSkeleton(rows: Int = 8) {
    val shade = MaterialTheme.colorScheme.surfaceVariant
    Column {
        repeat(rows) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp).background(shade, RoundedCornerShape(8.dp)))
                Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Box(Modifier.width(160.dp).height(14.dp).background(shade))
                    Box(Modifier.width(96.dp).height(10.dp).background(shade))
                }
            }
        }
    }
}

/** Placeholder cells shown while a folder is being listed in the grid view. */
@Composable
fun FileGridSkeleton(columns: Int, rows: Int = 4) {
    val shade = MaterialTheme.colorScheme.surfaceVariant
    Column {
        repeat(rows) {
            Row {
                repeat(columns) {
                    Box(Modifier.weight(1f).padding(4.dp).aspectRatio(1f).background(shade, RoundedCornerShape(8.dp)))
                }
            }
        }
    }
}
