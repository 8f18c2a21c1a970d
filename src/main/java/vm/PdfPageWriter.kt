package vm

import android.content.Context
import java.io.File

/** The canvas's saved pictures and recordings (filesDir/fluid_canvas), newest first. */
object PdfPageWriter {
    @JvmStatic
    fun listSavedFiles(context: Context): List<File> =
        File(context.filesDir, "fluid_canvas").listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()
}
