/*
 * Handles the whiteboard studio's toolbar taps, and the constructor's type picks one action per
 * button. Most branches flip a flag on the activity, save it to preferences and call the matching
 * update method. Others hand off to activity methods for the drawer, back, rename, background and
 * scene handling. Undo and redo keep per-scene stacks of scene snapshots in the activity, and the
 * top of the undo stack is the current state. Delete and export open dialogs whose buttons are
 * handled by DialogClickListener with types 1 and 2.
 */
package app.whiteboard

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import app.userinfo.UserInfoStore
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.whiteboard_pro.v2.WhiteboardStudioActivity

class ToolbarClickListener(val activity: WhiteboardStudioActivity,private val type: Int): View.OnClickListener {

        override fun onClick(v: View?) {
            when (type) {
                0 -> { // confirm deleting the selected element
                    // Without a selection the tap does nothing. The positive button hands off to
                    // DialogClickListener type 1, which removes the element.
                    if (activity.binding.stageView.selectedId != null) {
                        MaterialAlertDialogBuilder(activity)
                            .setTitle(R.string.whiteboard_pro_delete_selected_element)
                            .setMessage(R.string.whiteboard_pro_delete_selected_element_message)
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(R.string.delete, DialogClickListener(activity, 1))
                            .show()
                    }
                }
                1 -> { // toggle the top bar
                    activity.topBarVisible = !activity.topBarVisible
                    // The new value is saved with apply, which writes in the background, and the
                    // bar is updated at once from the in-memory flag.
                    activity.preferences.edit()
                        .putBoolean("whiteboard_pro_v2_top_bar_visible", activity.topBarVisible)
                        .apply()
                    activity.updateTopBarVisibility()
                }
                2 -> { // toggle the dock
                    activity.dockExpanded = !activity.dockExpanded
                    activity.preferences.edit()
                        .putBoolean("whiteboard_pro_v2_dock_expanded", activity.dockExpanded)
                        .apply()
                    activity.updateDockVisibility()
                }
                3 -> { // toggle the dock from its arrow
                    activity.dockExpanded = !activity.dockExpanded
                    activity.preferences.edit()
                        .putBoolean("whiteboard_pro_v2_dock_expanded", activity.dockExpanded)
                        .apply()
                    activity.updateDockVisibility()
                }
                4 -> { // undo
                    val sceneId = activity.currentScene.id
                    val undoStack = activity.undoStacks[sceneId] ?: return
                    // The bottom entry of the undo stack is kept as the baseline, so undo needs at
                    // least two entries. With [A, B], the current scene is pushed to redo, B is
                    // popped and A is applied.
                    if (undoStack.size <= 1) return
                    activity.redoStacks.getOrPut(sceneId) { mutableListOf() }
                        .add(activity.currentScene.toSnapshot())
                    undoStack.removeAt(undoStack.lastIndex)
                    val previous = undoStack.lastOrNull() ?: return
                    activity.applySnapshot(previous)
                }
                5 -> { // redo
                    val sceneId = activity.currentScene.id
                    val redoStack = activity.redoStacks[sceneId] ?: return
                    if (redoStack.isEmpty()) return
                    val snapshot = redoStack.removeAt(redoStack.lastIndex)
                    // The redone snapshot is pushed back onto the undo stack and becomes its top
                    // again, so the next undo returns to the entry beneath it.
                    activity.undoStacks.getOrPut(sceneId) { mutableListOf() }.add(snapshot)
                    activity.applySnapshot(snapshot)
                }
                6 -> { // open or close the scene drawer
                    activity.toggleDrawer()
                }
                7 -> { // open or close the scene drawer
                    activity.toggleDrawer()
                }
                8 -> { // rename the project
                    val title = activity.getString(R.string.whiteboard_pro_rename_project_title)
                    // The callback receives the chosen name. It changes the title in memory,
                    // refreshes the UI and marks the project dirty rather than saving it here.
                    activity.showProjectNameDialog(
                        title,
                        activity.currentProject.title
                    ) { name ->
                        activity.currentProject.title = name
                        activity.refreshUi()
                        activity.markProjectDirty()
                    }
                }
                9 -> { // back
                    activity.handleBackPress()
                }
                10 -> { // export settings
                    val dialogView = activity.layoutInflater.inflate(R.layout.dialog_whiteboard_export_settings, null)
                    val footerSwitch = dialogView.findViewById<SwitchCompat>(R.id.switchPdfFooter)
                    val footerHint = dialogView.findViewById<TextView>(R.id.tvFooterHint)
                    val footerHelper = dialogView.findViewById<TextView>(R.id.tvFooterHelper)
                    val footerInput = dialogView.findViewById<AppCompatEditText>(R.id.editFooterText)
                    // VIP status is read once when the dialog opens, and it decides both the
                    // starting values and whether confirming saves anything.
                    val vipActive = UserInfoStore.isVipActive()

                    // Non-VIP users see the footer forced on and locked, with the activity's
                    // exportFooterText shown in a disabled field in place of their own text.
                    footerSwitch.isChecked = if (vipActive) activity.pdfFooterEnabled else true
                    footerSwitch.isEnabled = vipActive
                    footerHint.text = activity.getString(
                        if (vipActive) {
                            R.string.whiteboard_pro_export_pdf_footer_vip_hint
                        } else {
                            R.string.whiteboard_pro_export_pdf_footer_non_vip_hint
                        }
                    )
                    footerInput.setText(if (vipActive) activity.pdfFooterText else activity.exportFooterText)
                    footerInput.isEnabled = vipActive
                    footerHelper.isVisible = !vipActive
                    footerHelper.text = activity.getString(R.string.toolbox_lib_vip_only_message)

                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.whiteboard_pro_export_settings)
                        .setView(dialogView)
                        .setNegativeButton(R.string.am7_txt_cancel, null)
                        .setPositiveButton(R.string.am7_txt_confirm) { _, _ ->
                            if (vipActive) {
                                activity.pdfFooterEnabled = footerSwitch.isChecked
                                // Only a VIP confirmation writes back; the text is trimmed and a
                                // null becomes empty, while a non-VIP confirmation changes
                                // nothing.
                                activity.pdfFooterText = footerInput.text?.toString()?.trim().orEmpty()
                            }
                        }
                        .show()
                }
                11 -> { // choose the export format
                    val formats = arrayOf(
                        activity.getString(R.string.whiteboard_pro_export_pdf),
                        activity.getString(R.string.whiteboard_pro_export_png),
                        activity.getString(R.string.whiteboard_pro_export_both)
                    )
                    // Tapping an item passes its index to DialogClickListener type 2, which asks
                    // for storage access before calling startExport.
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.whiteboard_pro_export_dialog_title)
                        .setItems(formats, DialogClickListener(activity, 2))
                        .show()
                }
                12 -> {
                    activity.openBackgroundPanel()
                }
                13 -> { // add a new scene and open the scene drawer
                    // The new scene is numbered by the count after it is added, so a project with
                    // 3 scenes creates scene 4.
                    val scene = activity.createDefaultScene(activity.currentProject.scenes.size + 1)
                    activity.currentProject.scenes.add(scene)
                    activity.recordScene(scene, resetStacks = true)
                    // The scene is recorded with fresh stacks before the switch, and switchScene
                    // gets the last index because the scene was just appended there.
                    activity.switchScene(activity.currentProject.scenes.lastIndex)
                    activity.binding.drawerLayout.openDrawer(GravityCompat.END)
                }
                else -> {
                    // Any other type duplicates the scene at the activity's current scene index.
                    activity.duplicateScene(activity.sceneIndex)
                }
            }
    }
}
