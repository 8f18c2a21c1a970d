/*
 * Clears saved scoreboard presets in two steps. With mode 0 a tap only opens a confirmation
 * dialog, whose positive button is a second instance of this class with mode 1. That second
 * instance deletes the presets JSON file from the app's private files directory and shows a toast.
 */
package app.scoreboard.ui

import android.content.DialogInterface

import cn.ralroto.toolboxlib.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 清除预案相关点击监听器
 *
 * @param activity 计分板设置页面
 * @param mode 模式标识：
 *   - mode 0: 弹出清除所有预案的确认对话框
 *   - 其他: 删除所有已保存的预案
 */
class ClearPresetsListener(
    private val activity: ScoreBoardSettingsActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // Chains to mode 1 on the positive button; the negative button has a null
                // listener, so Cancel just closes the dialog and nothing is deleted.
                MaterialAlertDialogBuilder(activity).setTitle(R.string.toolbox_lib_confirm_clear_title).setMessage(R.string.toolbox_lib_clear_all_saved_configs_message).setPositiveButton(R.string.clear, ClearPresetsListener(activity, 1)).setNegativeButton(R.string.am7_txt_cancel, null).show()
            }
            else -> {
                val file = File(activity.filesDir, "scoreboard_presets.json")
                // When the file is already absent nothing is deleted, but the "all cleared" toast
                // still shows; the result of delete() is not checked.
                if (file.exists()) file.delete()
                android.widget.Toast.makeText(activity, R.string.toolbox_lib_all_cleared, android.widget.Toast.LENGTH_SHORT).show()
            }
        }
    }
}
