package app.media.scan

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import tools.extract_audio.ExtractAudioActivity

/**
 * Once the extracted audio file is indexed, the uri is rebroadcast and ScanTask kind 1 hands the
 * saved path to the screen on the UI thread.
 */
class ScanCompletedListener(
    private val activity: ExtractAudioActivity,
    private val dir: String,
    private val fileName: String
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        activity.sendBroadcast(intent)
        activity.runOnUiThread(ScanTask(activity, dir, fileName, 1))
    }
}
