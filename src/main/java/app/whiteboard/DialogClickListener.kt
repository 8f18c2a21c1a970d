/*
 * Handles taps on the whiteboard studio's dialogs, and the constructor's type picks the action.
 * Type 0 closes the activity. Type 1 removes the selected element from the current scene. Any
 * other value treats the tapped index as an export choice, which runs only after storage
 * permission is requested.
 */
package app.whiteboard

import android.content.DialogInterface
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import work.ralroto.common.tools.PermissionUtils

class DialogClickListener(val activity: WhiteboardStudioActivity,private val type: Int): DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (type) {
                0 -> { // leave the studio
                    activity.finish()
                }
                1 -> { // delete the selected element
                    val stage = activity.binding.stageView
                    val scene = stage.scene
                    var deleted = false
                    if (scene != null) {
                        val selectedId = stage.selectedId
                        if (selectedId != null) {
                            // removeAll returns true only if at least one element had the selected
                            // id, so nothing below runs when the selection is already gone.
                            deleted = scene.elements.removeAll { it.id == selectedId }
                            if (deleted) {
                                // The selection is cleared before the listener is notified and the
                                // stage is redrawn, and the success toast follows only on an
                                // actual removal.
                                stage.selectedId = null
                                stage.listener?.onSelectionChanged()
                                stage.refresh()
                            }
                        }
                    }
                    if (deleted) {
                        ToastHelper.successRes(R.string.toolbox_lib_deleted_success, activity).show()
                    }
                }
                else -> { // request storage access before handling the chosen item
                    PermissionUtils.reqManageExternalStorage(activity) {
                        // which is the tapped index in the format list built by
                        // ToolbarClickListener type 11: 0 for PDF, 1 for PNG, 2 for both.
                        activity.startExport(which)
                    }
                }
            }
    }
}
