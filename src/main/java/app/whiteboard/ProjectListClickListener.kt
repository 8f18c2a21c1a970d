/*
 * Handles project-list button clicks by kind: kinds 0 and 1 open the same create-project name
 * dialog, kind 2 asks for confirmation before clearing all exports, and any other kind finishes
 * the activity.
 */
package app.whiteboard

import android.view.View
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

// kind selects the action run on click.
class ProjectListClickListener(
    private val activity: WhiteboardProjectListActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The name entered in the dialog goes to ProjectListCallback kind 1, which creates the
            // project and opens it.
            0 -> activity.showProjectNameDialog(
                activity.getString(R.string.whiteboard_pro_create_project),
                activity.getString(R.string.whiteboard_pro_default_project_name),
                ProjectListCallback(activity, 1)
            )
            1 -> {
                activity.showProjectNameDialog(
                    activity.getString(R.string.whiteboard_pro_create_project),
                    activity.getString(R.string.whiteboard_pro_default_project_name),
                    ProjectListCallback(activity, 1)
                )
            }
            // Cancel has a null listener, so it only dismisses the dialog; Delete hands the
            // confirmation to BrokenProjectsDialogListener with kind 2.
            2 -> MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.whiteboard_pro_clear_all_exports)
                .setMessage(R.string.whiteboard_pro_clear_all_exports_message)
                .setNegativeButton(R.string.am7_txt_cancel, null)
                .setPositiveButton(R.string.delete, BrokenProjectsDialogListener(activity, 2))
                .show()
            else -> activity.finish()
        }
    }
}
