package app.permission

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.listener.PermissionRequest
import work.ralroto.common.tools.GoOnCallBack

/**
 * Outcome of a permission request started from PermissionUtils: all granted goes on; either way
 * the explaining dialog (kinds 0 and 1; kind 2 has none) is closed.
 */
class PermissionDialogCallback(
    private val dialog: AlertDialog?,
    private val goOn: GoOnCallBack,
    private val context: Context,
    private val kind: Int,
) : PermissionRequest.Callback {

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        dialog?.dismiss()
        if (allGranted) {
            goOn.goOn()
        }
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        dialog?.dismiss()
    }
}
