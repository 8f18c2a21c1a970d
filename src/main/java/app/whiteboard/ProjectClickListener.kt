/*
 * Sends a tap on a project row to the adapter's open callback in mode 0, and in any other mode to
 * its menu shower, passing the tapped view as the popup anchor.
 */
package app.whiteboard

import android.view.View

class ProjectClickListener(
    private val adapter: ProjectListAdapter,
    private val project: BoardProject,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> adapter.openListener.invoke(project)
            else -> adapter.menuShower.invoke(view, project)
        }
    }

}
