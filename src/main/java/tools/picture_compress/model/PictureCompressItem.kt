package tools.picture_compress.model

import android.net.Uri

/**
 * One image of the compression list: its source, name and size, and the state of its compression
 * (the output file's size and path, or the error message).
 */
data class PictureCompressItem(
    val uri: Uri,
    val fileName: String,
    val originalSize: Long,
    var status: Status,
    var compressedSize: Long,
    var outputPath: String?,
    var errorMessage: String?,
) {
    enum class Status {
        PENDING,
        PROCESSING,
        DONE,
        FAILED,
    }
}
