/*
 * Handles a press on a dialog button about broken projects, choosing the action from the mode
 * fixed at construction: mode 0 shows the first broken id, mode 1 deletes the broken project
 * folders, and any other mode clears the saved records. The delete and clear actions both end by
 * asking the activity to refresh its lists.
 */
package app.whiteboard

import android.content.DialogInterface
import android.widget.Toast
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import java.io.File
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

class BrokenProjectsDialogListener(
    private val activity: WhiteboardProjectListActivity,
    private val mode: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            // first() throws NoSuchElementException when lastBrokenProjects is empty, so mode 0
            // needs at least one recorded broken id.
            0 -> inspectBrokenProject(activity)
            1 -> deleteBrokenProjectFiles(activity)
            else -> clearSavedRecords(activity)
        }
    }

    private fun inspectBrokenProject(activity: WhiteboardProjectListActivity) {

        val projectId =
            activity
                .lastBrokenProjects
                .first()

        ToastHelper.infoText(
            activity,
            Toast.LENGTH_LONG,
            projectId,
        ).show()


    }

    private fun deleteBrokenProjectFiles(
        activity: WhiteboardProjectListActivity,
    ) {
        val brokenProjectIds =
            activity.lastBrokenProjects

        val projectStore =
            activity.projectStore

        // Each id names a folder under projectsDir, and deleteRecursively removes that folder with
        // everything inside it.
        brokenProjectIds.forEach { projectId ->
            File(
                projectStore.projectsDir,
                projectId,
            ).deleteRecursively()
        }

        // Emptied after the deletes so the stored list matches the folders just removed.
        activity.lastBrokenProjects =
            emptyList()

        activity.refreshLists()

        ToastHelper.successRes(
            R.string.whiteboard_pro_broken_project_removed,
            activity,
        ).show()

    }

    private fun clearSavedRecords(
        activity: WhiteboardProjectListActivity,
    ) {

        val projectStore = activity.projectStore

        // Saving an empty list overwrites every stored record, but project folders on disk stay as
        // they are.
        projectStore.saveRecords(emptyList())

        activity.refreshLists()

    }

}
