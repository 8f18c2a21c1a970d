package app.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import app.callback2.CallbackDispatcher

/**
 * The "go" action of the storage-permission snackbars on a screen held by [dispatcher]: kind 0
 * (refused once) asks for the permission again, kind 1 (refused for good) opens the app's
 * settings page.
 */
class PermissionClickListener(@JvmField val dispatcher: CallbackDispatcher, @JvmField val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val activity = dispatcher.target as Activity
        when (kind) {
            0 -> ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE
            )

            else -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
