/*
 * Saves a bitmap as a PNG named by the current time into a fixed folder, asks the media scanner to
 * index it and reports the saved path. The loading dialog is closed either in the scan callback or
 * at once when saving fails.
 */
package tools.del_video_watermark.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import app.util.AppUtils
import datetime.DateFormatter
import java.text.SimpleDateFormat
import app.util.ScreenHelpers

fun ShortVideoNormalFragment.saveBitmapToGallery(bitmap: Bitmap) {
    // With the HH-mm-ss pattern, a save at 14:05:09 is named Image-14-05-09.png.
    val savedPath = AppUtils.saveBitmapToFile(
        context = requireContext(),
        bitmap = bitmap,
        path = "/SevenPoint Toolbox/短视频解析/作品封面/",
        name = "Image-${DateFormatter.formatCurrentTime(SimpleDateFormat("HH-mm-ss"))}.png"
    )
    // A null path means the save failed; the loading dialog is still closed so it does not stay on
    // screen.
    if (savedPath != null) {
        val mediaFiles = arrayOf(savedPath)
        MediaScannerConnection.scanFile(requireContext(), mediaFiles, null) { path, uri ->
            notifyMediaScanner(path, uri)
        }
        ScreenHelpers.showImageSaved(requireActivity(), savedPath)
    } else {
        AppUtils.dismissLoadingDialog()
    }
}

 fun ShortVideoNormalFragment.notifyMediaScanner(path: String?, uri: Uri?) {
    // Runs as the scan callback, so closing the loading dialog here waits until the scan has
    // finished.
    requireContext().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply { data = uri })
    AppUtils.dismissLoadingDialog()
}
