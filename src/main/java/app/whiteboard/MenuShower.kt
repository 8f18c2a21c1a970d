/*
 * Builds and shows a popup menu anchored at the given view, for an export record in mode 0 or for
 * a project in any other mode. Each menu adds four items with ids 1 to 4 in display order 0 to 3.
 * Each menu sends item clicks to a CallbackDispatcher along with the activity and the record or
 * project, so changing these ids means changing where those clicks are handled too.
 */
package app.whiteboard

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import app.callbacks.AnimationCallback
import app.browser.CallbackDispatcher
import cn.ralroto.toolboxlib.R
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

class MenuShower(
    private val activity: WhiteboardProjectListActivity,
    private val mode: Int,
) : AnimationCallback {

    /**
     * Arguments: the anchor view and the record or project the menu acts on.
     */
    override fun invoke(anchor: Any?, item: Any?): Any? {
        // The casts throw ClassCastException if the arguments don't fit the mode, so callers must
        // pass a View and the item type that the mode expects. The result is the Unit returned by
        // the show method.
        return when (mode) {
            0 -> showExportMenu(anchor as View, item as ExportRecord)

            else -> showProjectMenu(anchor as View, item as BoardProject)
        }
    }

    private fun showProjectMenu(anchor: View, project: BoardProject) {

        val popup = PopupMenu(
            activity,
            anchor,
        )

        // The ids 1 to 4 identify the action, and the order argument puts the items as open,
        // rename, duplicate, delete.
        popup.menu.add(
            Menu.NONE,
            1,
            0,
            R.string.whiteboard_pro_open_project,
        )

        popup.menu.add(
            Menu.NONE,
            2,
            1,
            R.string.whiteboard_pro_rename_action,
        )

        popup.menu.add(
            Menu.NONE,
            3,
            2,
            R.string.whiteboard_pro_duplicate_project,
        )

        popup.menu.add(
            Menu.NONE,
            4,
            3,
            R.string.whiteboard_pro_delete_project,
        )

        // Code 19 goes with the project here and code 20 with the export record below; Android
        // gives the dispatcher the tapped MenuItem.
        popup.setOnMenuItemClickListener(
            CallbackDispatcher(
                19,
                activity,
                project,
            ),
        )

        popup.show()

    }

    private fun showExportMenu(anchor: View, export: ExportRecord) {

        val popup = PopupMenu(
            activity,
            anchor,
        )

        // The same id scheme as the project menu, with items for open, open folder, share and
        // delete.
        popup.menu.add(
            Menu.NONE,
            1,
            0,
            R.string.whiteboard_pro_open_action,
        )

        popup.menu.add(
            Menu.NONE,
            2,
            1,
            R.string.whiteboard_pro_open_export_folder,
        )

        popup.menu.add(
            Menu.NONE,
            3,
            2,
            R.string.whiteboard_pro_share_action,
        )

        popup.menu.add(
            Menu.NONE,
            4,
            3,
            R.string.delete,
        )

        popup.setOnMenuItemClickListener(
            CallbackDispatcher(
                20,
                activity,
                export,
            ),
        )

        popup.show()

    }

}
