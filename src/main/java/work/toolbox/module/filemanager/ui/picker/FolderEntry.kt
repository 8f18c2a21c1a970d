package work.toolbox.module.filemanager.ui.picker

import java.io.File

/**
 * A subfolder within the scope: holds the folder + files found inside.
 */
data class FolderEntry(
    val dir: File,
    val files: List<ScannedFile>,
    val newestMtime: Long,
) {
    val count: Int get() = files.size
    /**
     * A name can be empty, as for a filesystem root like "/", so fall back to the full path to
     * keep the label from being blank.
     */
    val displayName: String get() = dir.name.ifBlank { dir.absolutePath }
    /**
     * The thumbnail is whichever file comes first in [files], so list order decides it; an empty
     * folder gives null.
     */
    val thumbnailPath: String? get() = files.firstOrNull()?.path
}
