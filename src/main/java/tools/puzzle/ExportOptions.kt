/*
 * Holds export settings: output size, compression format, file extension, and whether to open the
 * folder afterward.
 */
package tools.puzzle

import android.graphics.Bitmap

data class ExportOptions(
    val outputSize: Int,
    val format: Bitmap.CompressFormat,
    val extension: String,
    val openDirectoryAfterExport: Boolean,
)
