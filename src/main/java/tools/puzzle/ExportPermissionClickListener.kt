/*
 * Handles a dialog button press. If permission was already granted, it goes straight to preparing
 * the save directory. Otherwise it asks for manage-external-storage access, passing a
 * ComplianceHost built from 7, the file path and the activity.
 */
package tools.puzzle

import android.content.DialogInterface
import host.ComplianceHost
import work.ralroto.common.tools.PermissionUtils

class ExportPermissionClickListener(
    val granted: Boolean,
    val activity: PuzzleActivity,
    val filePath: String,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        // The clicked button index is not checked, so any button of the dialog leads to the same
        // branch.
        if (granted) (activity.prepareSaveDirectory())
        else
            PermissionUtils.reqManageExternalStorage(
                activity,
                ComplianceHost(
                    7,
                    filePath,
                    activity
                )
            )
    }
}
