package picture

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.util.AppUtils

/**
 * Answer of the media scan after a hidden picture is saved: the scanned file is announced to the
 * gallery and the loading dialog closes.
 */
class TableSelectAction(val activity: Activity) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(uri))
        AppUtils.dismissLoadingDialog()
    }
}
