package app.media3

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Rebroadcasts the scanned wallpaper file so galleries refresh. mode is 0 for the lock screen
 * wallpaper and 1 for the desktop one; both are handled alike.
 */
class MediaScanCompletionListener(@JvmField val activity: Activity, @JvmField val mode: Int) :
    MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        activity.sendBroadcast(intent)
    }
}
