/*
 * Handles the buttons of a ProtractorActivity dialog. Mode 0 dismisses it and requests the camera
 * permission, and CallbackDispatcher.onGranted receives the outcome. Any other mode dismisses it
 * and closes the activity.
 */
package app.callback4

import android.content.DialogInterface
import app.helper.PermissionIntentUtils
import app.listener.PermissionRequest
import tools.protractor.ProtractorActivity

class DialogClickListener(val activity: ProtractorActivity, val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                PermissionRequest(activity).apply {
                    permission(PermissionIntentUtils.asList(*arrayOf("android.permission.CAMERA")))
                    request(CallbackDispatcher(activity, 0))
                }
            }
            else -> {
                dialog.dismiss()
                activity.finish()
            }
        }
    }
}
