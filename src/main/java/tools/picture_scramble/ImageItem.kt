/*
 * Holds one picked image: its source path, its original and current bitmaps, and its save path.
 */
package tools.picture_scramble

import android.graphics.Bitmap

data class ImageItem(
    val srcPath: String,
    val srcBitmap: Bitmap,
    var currentBitmap: Bitmap,
    var savedPath: String? = null
)
