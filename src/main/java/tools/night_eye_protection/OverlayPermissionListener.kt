package tools.night_eye_protection

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Goes to the overlay permission settings; with startAfterGrant, onResume starts protection once it is granted. */
internal class OverlayPermissionListener(
    private val activity: NightEyeProtectionActivity,
    private val startAfterGrant: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.pendingOverlayGrant = startAfterGrant
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        )
    }
}
