/*
 * One adapter object serves four callback interfaces, and each entry point reads target and
 * position its own way. A continue callback opens an image picker, a player event reports a media
 * item or timeline change, a popup-menu click renames, duplicates or deletes a whiteboard scene,
 * and an accessibility command sets a side sheet state. Each entry point casts target to the type
 * it needs, so an instance works only through the interface it was built for.
 */
package app.recognition

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayerStates
import androidx.media3.common.util.ListenerSet
import app.media4.PickerHelper
import app.picker.ImagePickCallback
import app.scoreboard.ui.ColorChoiceListener
import app.ui.listeners.ActionFunction
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.sidesheet.SideSheetBehavior
import tools.image_recognition.ImageSelectionActivity
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import work.ralroto.common.tools.GoOnCallBack
import app.toast.ToastHelper

/**
 * position is a picker slot, a player change reason, a scene index or a side sheet state,
 * depending on the entry point. kind steers only the player event.
 */
class ActionDispatcher(
    val target: Any,
    val position: Int,
    val kind: Int
) : GoOnCallBack, ListenerSet.Event<Player.Listener>, PopupMenu.OnMenuItemClickListener, AccessibilityViewCommand {

    override fun goOn() {
        val activity = target as ImageSelectionActivity
        PickerHelper.createImagePicker(activity).forResult(ImagePickCallback(activity, position, 1))
    }

    override fun invoke(listener: Player.Listener) {
        when (kind) {
            // With kind 1, target is a MediaItem. With any other kind, a Timeline is derived from
            // target. In both cases position is passed on as the reason.
            1 -> listener.onMediaItemTransition(target as MediaItem, position)
            else -> listener.onTimelineChanged(SimpleBasePlayerStates.timeline(target), position)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val index = item.itemId
        val activity = target as WhiteboardStudioActivity
        // Item ids 1, 2 and 3 rename, duplicate and delete the scene at position. Other ids do
        // nothing, but the click is still reported as handled.
        when (index) {
            1 -> {
                val project = activity.currentProject
                val scene = project.scenes[position]
                // The dialog's new name goes to ActionFunction mode 3 together with the scene.
                activity.showProjectNameDialog(
                    activity.getString(R.string.whiteboard_pro_rename_scene_title),
                    scene.title
                ) { name -> ActionFunction(3, scene, activity).invoke(name) }
            }
            2 -> activity.duplicateScene(position)
            3 -> {
                val project = activity.currentProject
                // A project always keeps at least one scene, so deleting is refused and a toast is
                // shown instead.
                if (project.scenes.size <= 1) {
                    ToastHelper.infoRes(activity, R.string.whiteboard_pro_keep_one_scene, Toast.LENGTH_SHORT).show()
                    return true
                }
                val project2 = activity.currentProject
                val scene = project2.scenes[position]
                // Nothing is deleted until the positive button runs ColorChoiceListener with this
                // position. Cancel only closes the dialog.
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.whiteboard_pro_delete_scene)
                    .setMessage(activity.getString(R.string.whiteboard_pro_delete_scene_message, scene.title))
                    .setNegativeButton(R.string.am7_txt_cancel, null as android.content.DialogInterface.OnClickListener?)
                    .setPositiveButton(R.string.delete, ColorChoiceListener(activity, position, 2))
                    .show()
            }
        }
        return true
    }

    /**
     * position goes straight to setState, so it must hold a SideSheetBehavior state value.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        (target as SideSheetBehavior<*>).setState(position)
        return true
    }
}
