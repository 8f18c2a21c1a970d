package work.ralroto.common.utils

import android.app.Activity
import android.content.DialogInterface
import work.ralroto.common.tools.PermissionUtils

/**
 * Either mode continues with StorageGrantedCallback kind 7 (open the folder) once storage access is
 * granted. path must be non-null when the button is clicked, or onClick throws.
 */
class ManageStorageClickListener(val activity: Activity, val mode: Int, val path: String?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (mode == 0) {
            PermissionUtils.reqManageExternalStorage(
                activity, app.permission.StorageGrantedCallback(7, path!!, activity)
            )
        } else {
            PermissionUtils.reqManageExternalStorage(
                activity, app.permission.StorageGrantedCallback(7, path!!, activity)
            )
        }
    }

}
