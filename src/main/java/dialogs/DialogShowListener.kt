package dialogs

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.listener.PermissionRequest

/**
 * The decibel meter's permission dialog, once shown: its authorise button closes it and asks for
 * the microphone, its cancel button only closes it. Recording starts on the next resume.
 */
class DialogShowListener(val dialog: AlertDialog, val activity: Activity) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            dialog.dismiss()
            PermissionRequest(activity).permission(listOf(Manifest.permission.RECORD_AUDIO))
                .request(object : PermissionRequest.Callback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {}
                })
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { dialog.dismiss() }
    }
}
