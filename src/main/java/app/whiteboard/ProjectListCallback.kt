/*
 * Runs one project-list action on the activity, chosen by kind, casting the passed value to the
 * type that action needs; a value of another type throws ClassCastException.
 */
package app.whiteboard

import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

// kind selects the action run for the passed value.
class ProjectListCallback(
    private val activity: WhiteboardProjectListActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.confirmDeleteExport(value as ExportRecord)
            // Creates a project from the entered name, then opens it by its new id.
            1 -> activity.openProject(activity.projectStore.createProject(value as String).id)
            2 -> activity.openProject((value as BoardProject).id)
            else -> activity.openExport(value as ExportRecord)
        }
    }
}
