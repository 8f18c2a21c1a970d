package tools.gif_maker_extractor

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import java.io.File

/** A picked picture copied into the cache; durationMs null plays it at the chosen speed. */
data class GifFrame(val file: File, val name: String, val durationMs: Int?)

data class GifInfo(val width: Int, val height: Int, val durationMs: Int)

data class FrameSpec(val file: File, val durationMs: Int)

/** width/height null take the first frame's size; loopCount 0 loops forever. */
data class ComposeConfig(
    val frames: List<FrameSpec>,
    val width: Int?,
    val height: Int?,
    val fitMode: GifProcessor.FitMode,
    val quality: GifProcessor.Quality,
    val loopCount: Int,
)

enum class ExportFormat { PNG, JPG }

data class SplitConfig(val grid: GifProcessor.GridSize, val rows: Int, val cols: Int, val format: ExportFormat)

data class ProcessResult(val outputFile: File, val previewFile: File, val summary: String)

/** Copies the result into the shared Pictures collection and returns its content Uri (null on failure). */
fun Activity.saveFileToMediaStore(file: File): Uri? {
    val mime = when (file.extension.lowercase()) {
        "gif" -> "image/gif"
        "jpg" -> "image/jpeg"
        else -> "image/png"
    }
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        put(MediaStore.Images.Media.MIME_TYPE, mime)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/GifMaker")
        }
    }
    val uri = runCatching {
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.also { target ->
            contentResolver.openOutputStream(target)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        }
    }.getOrNull()
    if (uri == null) {
        ToastHelper.errorText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_process_failed)).show()
    } else {
        ToastHelper.successText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_saved)).show()
    }
    return uri
}

/** Shares the result through its copy in the shared Pictures collection. */
fun Activity.shareFile(file: File) {
    val uri = saveFileToMediaStore(file) ?: return
    val send = Intent(Intent.ACTION_SEND)
        .setType(contentResolver.getType(uri) ?: "image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(send, getString(R.string.gif_maker_extractor)))
}
