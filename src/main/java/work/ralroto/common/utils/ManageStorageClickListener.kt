package work.ralroto.common.utils

import android.app.Activity
import android.content.DialogInterface
import permission.ComplianceHost
import work.ralroto.common.tools.PermissionUtils

/**
 * mode 0 passes a ComplianceHost, and any other value passes t. path must be non-null when the
 * button is clicked, or onClick throws.
 */
class ManageStorageClickListener(val activity: Activity, val mode: Int, val path: String?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (mode == 0) {
            PermissionUtils.reqManageExternalStorage(
                activity, ComplianceHost(7, path!!, activity)
            )
        } else {
            PermissionUtils.reqManageExternalStorage(
                activity, kotlinx.serialization.internal.t(7, path!!, activity)
            )
        }
    }

}
