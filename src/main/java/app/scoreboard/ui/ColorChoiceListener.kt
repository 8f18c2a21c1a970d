/*
 * Handles a dialog tap for one of three screens, chosen by mode. Mode 0 sets a player's color from
 * the scoreboard palette or opens a custom picker. Mode 1 reads the checked row of an
 * app-management list dialog and runs that action on filteredItems[position]. Any other mode
 * deletes whiteboard scene `position` and corrects the selected scene index. The activity is
 * stored as BaseActivity<*> and cast back in each branch, so a mismatched mode and activity fails
 * with ClassCastException only when the dialog is tapped.
 */
package app.scoreboard.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import actions.DeferredAction

import app.toast.ToastHelper

import cn.ralroto.toolboxlib.R

import java.io.File

import tools.apk_manage.ApkManageActivity
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.whiteboard_pro.v2.WhiteboardStudioActivity

import work.ralroto.common.base.activity.BaseActivity
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils

/**
 * 多功能颜色选择与操作监听器
 *
 * @param activity 目标页面，根据 mode 动态转换：
 *   - mode 0: ScoreBoardSettingsActivity — 选择选手颜色
 *   - mode 1: ApkManageActivity — APK 操作选择
 *   - 其他: WhiteboardStudioActivity — 删除画板页面
 * @param position 选手索引 / APK item 索引 / 画板页面索引
 * @param mode 模式标识
 */
class ColorChoiceListener private constructor(
    private val activity: BaseActivity<*>,
    private val position: Int,
    private val mode: Int
) : DialogInterface.OnClickListener {

    /**
     * Public entry for modes 1 and others; the BaseToolActivity is only upcast, and mode is passed
     * through unchanged.
     */
    constructor(activity: BaseToolActivity<*>, position: Int, mode: Int) : this(
        activity as BaseActivity<*>, position, mode
    )

    /**
     * 选手颜色选择对话框使用：ColorChoiceListener(names, activity, position) → mode 0
     */
    constructor(names: Array<String>, activity: ScoreBoardSettingsActivity, position: Int) : this(
        activity as BaseActivity<*>, position, 0
    )

    /**
     * For mode 0, `which` is the tapped palette row. For mode 1 it is ignored in favour of the
     * list's checked position.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val index = position
        when (mode) {
            0 -> {
                val act = activity as ScoreBoardSettingsActivity
                // 最后一项为自定义颜色
                if (which == 12) {
                    // Row 12 is the thirteenth entry that PlayerItemClickListener builds. The
                    // picker opens on the player's current color, and PlayerColorCallback mode 0
                    // writes the picked color back, saves and rebinds.
                    val initialColor = act.matchData.players[index].color
                    act.showColorPicker(initialColor, PlayerColorCallback(act, index, 0))
                } else {
                    // Rows 0 to 11 index PALETTE_COLORS directly, so the order of the name list
                    // must match the palette order.
                    act.matchData.players[index].color = ScoreBoardSettingsActivity.PALETTE_COLORS[which]
                    act.saveMatchData()
                    // Saves first, then rebinds so the settings screen shows the stored color.
                    act.bindMatchData()
                }
            }
            1 -> {
                val act = activity as ApkManageActivity
                // The dialog must be an androidx AlertDialog with a choice list. If no row is
                // checked, checkedItemPosition is -1 and nothing happens.
                val lv = (dialog as AlertDialog).listView
                val w = lv.checkedItemPosition
                if (w != -1) {
                    // Row mapping: 0 launch the app, 1 uninstall, 2 copy package name, 3 storage
                    // permission request, 4 system app-details page, 5 share the APK file.
                    if (w == 0) {
                        try {
                            // The launch intent is copied into a new Intent before starting. Any
                            // exception while looking up or starting it is discarded without
                            // feedback.
                            val intent = act.packageManager.getLaunchIntentForPackage(act.filteredItems!![index].packageName)
                            act.startActivity(Intent(intent))
                        } catch (e: Exception) { }
                    }
                    if (w == 1) {
                        try {
                            val intent = Intent(
                                Intent.ACTION_DELETE,
                                Uri.fromParts("package", act.filteredItems!![index].packageName, null)
                            )
                            act.startActivity(intent)
                        } catch (e: Exception) { }
                    }
                    if (w == 2) {
                        try {
                            val clipboard = act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The clip label "clipboard" is fixed; only the package name is
                            // copied.
                            clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", act.filteredItems!![index].packageName))
                            ToastHelper.successRes(R.string.copy_success, act).show()
                        } catch (e: Exception) { }
                    }
                    if (w == 3) {
                        // This is the only action outside a try block. It passes a DeferredAction
                        // carrying the same item index and the value 4 to the storage-permission
                        // request.
                        PermissionUtils.reqManageExternalStorage(act, DeferredAction(act, index, 4))
                    }
                    if (w == 4) {
                        try {
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", act.filteredItems!![index].packageName, null)
                            )
                            act.startActivity(intent)
                        } catch (e: Exception) { }
                    }
                    if (w == 5) {
                        try {
                            val filePath = act.filteredItems!![index].apkPath
                            // The APK path of the item is sent as a File. This catch prints the
                            // stack trace, unlike the silent catches above.
                            act.sendFile(File(filePath))
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                }
            }
            else -> {
                val act = activity as WhiteboardStudioActivity
                // The scene is removed first, so the index check below compares against the
                // already reduced list size.
                act.currentProject.scenes.removeAt(index)
                val foundIndex = act.sceneIndex
                // Example with scenes [A,B,C,D] and sceneIndex 2 (C). Removing 0 gives 1, still C.
                // Removing D while on index 3 gives 3 >= 3, so lastIndex 2. Removing C while on 2
                // keeps 2, which now selects D.
                act.sceneIndex = when {
                    foundIndex >= act.currentProject.scenes.size ->
                        act.currentProject.scenes.lastIndex
                    index < foundIndex -> foundIndex - 1
                    else -> foundIndex
                }
                // Records the newly selected scene's id so the project reopens on it.
                act.currentProject.lastOpenedSceneId = act.getCurrentScene().id
                act.binding.stageView.setScene(act.getCurrentScene())
                // The second argument is true only when no undo stack exists yet for the
                // now-current scene id.
                act.recordScene(act.getCurrentScene(), !act.undoStacks.containsKey(act.getCurrentScene().id))
                // Persists the project, then refreshes the UI to match the changed scene list.
                act.scheduleSave()
                act.refreshUi()
            }
        }
    }
}
