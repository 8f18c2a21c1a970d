/*
 * Runs File.delete on the IO dispatcher; false means the file was not removed.
 */
package work.tools.module.encrypted_files.ui

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteFile(deleteTarget: File): Boolean =
    withContext(Dispatchers.IO) { deleteTarget.delete() }
