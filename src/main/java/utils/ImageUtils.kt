package utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** Reading picked images and writing scaled copies into the camera folder (DCIM/Camera). */
object ImageUtils {
    /** Decodes the image at [uri], or null when it can't be read. */
    fun loadBitmap(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * A name for the scaled copy of [uri]: the source's last path segment without its extension,
     * "_scaled", and the extension of [format] ("PNG", "WEBP", anything else JPEG).
     */
    fun buildFileName(uri: Uri, format: String): String {
        val base = (uri.lastPathSegment ?: "image").substringAfterLast('/').substringBeforeLast('.')
        return "${base}_scaled_${System.currentTimeMillis()}.${extension(format)}"
    }

    /** Writes [bitmap] as [format] at [quality] (0-100) into DCIM/Camera under [fileName]. */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String, format: String, quality: Int) {
        val compressFormat = when (extension(format)) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/${extension(format).replace("jpg", "jpeg")}")
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(compressFormat, quality, it) }
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
            dir.mkdirs()
            FileOutputStream(File(dir, fileName)).use { bitmap.compress(compressFormat, quality, it) }
        }
    }

    private fun extension(format: String): String = when (format.uppercase()) {
        "PNG" -> "png"
        "WEBP" -> "webp"
        else -> "jpg"
    }
}
