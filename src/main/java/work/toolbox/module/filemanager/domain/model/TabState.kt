/*
 * Holds one browser tab's path, back/forward history with its position, selected paths, sort
 * settings and scroll offset, keyed by a random id.
 */
package work.toolbox.module.filemanager.domain.model

import android.os.Environment
import java.util.UUID

data class TabState(
    val id: String                  = UUID.randomUUID().toString(),
    val currentPath: String,
    val history: List<String>       = listOf(currentPath),
    val historyIndex: Int           = 0,
    val selectedFiles: Set<String>  = emptySet(),
    val sortConfig: SortConfig      = SortConfig(),
    val scrollPosition: Int         = 0,
) {
    companion object {
        /**
         * Opens at external storage root; history starts as just that path at index 0.
         */
        fun default() = TabState(
            currentPath = Environment.getExternalStorageDirectory().absolutePath
        )
    }
}
