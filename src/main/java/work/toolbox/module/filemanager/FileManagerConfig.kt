/*
 * Holds a process-wide, mutable list of quick-access directories; each change assigns a new list
 * instead of mutating the old one, so a list someone already read keeps its contents.
 */
package work.toolbox.module.filemanager

import androidx.compose.ui.graphics.vector.ImageVector

object FileManagerConfig {
    data class QuickAccessDir(
        val name: String,
        val path: String,
        val icon: ImageVector? = null,
        val iconRes: Int? = null,
        val autoCreate: Boolean = true
    )

    var quickAccessDirs: List<QuickAccessDir> = emptyList()

    fun addQuickAccessDir(dir: QuickAccessDir) {
        /**
         * Allows duplicate paths, unlike ensureQuickAccessDir.
         */
        quickAccessDirs = quickAccessDirs + dir
    }

    fun clear() {
        quickAccessDirs = emptyList()
    }

    // Replaces any entry with the same path and appends the given one
    fun ensureQuickAccessDir(dir: QuickAccessDir) {
        quickAccessDirs = quickAccessDirs.filter { it.path != dir.path } + dir
    }
}
