package work.tools.module.encrypted_files.ui

import java.io.File
import java.io.FileFilter

/** Accepts .7media files; [kind] is the index the screen passes, as its other callbacks take one. */
internal class EncryptedFileFilter(val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".7media", ignoreCase = true)
}
