package clicks

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import app.dispatch6.DispatchHandler

/**
 * The album's permission notice: kind 0 asks for storage access again, kind 1 (access refused for
 * good) opens the app's settings page.
 */
class PermissionClickListener(val handler: DispatchHandler, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = handler.target as Activity
        when (kind) {
            0 -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0
            )
            else -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
