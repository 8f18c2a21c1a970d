/*
 * Holds one image of a batch: its uri, which may be null, and file name.
 */
package app.image.model

import android.net.Uri

data class ImageBatchItem(
    val uri: Uri?,
    val fileName: String
)
