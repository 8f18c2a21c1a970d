/*
 * Handles taps on a player row in the scoreboard settings, chosen by mode. Mode 0 opens a color
 * list whose taps go to ColorChoiceListener. Mode 1 opens a rename dialog with an EditText
 * prefilled with the player's name. Any other mode deletes the player together with that player's
 * score in every round, but only while more than two players exist.
 */
package app.scoreboard.ui

import android.view.View
import android.widget.EditText

import cn.ralroto.toolboxlib.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 选手项点击监听器
 *
 * @param activity 计分板设置页面
 * @param position 选手索引
 * @param mode 模式标识：
 *   - mode 0: 选择选手颜色
 *   - mode 1: 重命名选手
 *   - 其他: 删除选手
 */
class PlayerItemClickListener(
    private val activity: ScoreBoardSettingsActivity,
    private val position: Int,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val index = position
        val act = activity
        when (mode) {
            0 -> {
                // There are thirteen entries: twelve palette names in PALETTE_COLORS order, then
                // the custom entry at index 12, which ColorChoiceListener checks for.
                val names = arrayOf(act.getString(R.string.toolbox_lib_color_red_short), act.getString(R.string.toolbox_lib_color_blue_short), act.getString(R.string.toolbox_lib_color_green_short), act.getString(R.string.toolbox_lib_color_yellow_short), act.getString(R.string.toolbox_lib_color_purple_short), act.getString(R.string.toolbox_lib_color_orange_short), act.getString(R.string.toolbox_lib_color_cyan_short), act.getString(R.string.toolbox_lib_color_brown_short), act.getString(R.string.toolbox_lib_color_pink_short), act.getString(R.string.toolbox_lib_color_dark_green_short), act.getString(R.string.toolbox_lib_color_indigo_short), act.getString(R.string.toolbox_lib_color_slate_blue_short), act.getString(R.string.toolbox_lib_color_custom_vip))
                MaterialAlertDialogBuilder(act).setTitle(R.string.toolbox_lib_choose_color).setItems(names, ColorChoiceListener(names, act, index)).show()
            }
            1 -> {
                val player = act.matchData.players[index]
                val input = EditText(act).apply {
                    setText(player.name)
                    // Padding is given in dp and converted to pixels; at density 2.0 that is 48,
                    // 32, 48 and 16 px for left, top, right and bottom.
                    setPadding((24 * resources.displayMetrics.density).toInt(), (16 * resources.displayMetrics.density).toInt(), (24 * resources.displayMetrics.density).toInt(), (8 * resources.displayMetrics.density).toInt())
                }
                // The confirm button receives the input field, the player object, the activity and
                // mode 2; Cancel has no listener.
                MaterialAlertDialogBuilder(act).setTitle(R.string.toolbox_lib_rename_player).setView(input).setPositiveButton(R.string.am7_txt_confirm, ScoreboardDialogClickListener(input, player, act, 2)).setNegativeButton(R.string.am7_txt_cancel, null).show()
            }
            else -> {
                // At least two players always remain: with three, a delete leaves two; with two,
                // the tap does nothing.
                if (act.matchData.players.size > 2) {
                    act.matchData.players.removeAt(index)
                    for (round in act.matchData.rounds) {
                        // 确保长度够
                        if (index < round.scores.size) {
                            // 删除该选手在本轮的得分，使其余得分仍与选手索引对应
                            round.scores.removeAt(index)
                        }
                    }
                    // Saves, then rebinds so the list and score columns redraw without the removed
                    // player.
                    act.saveMatchData()
                    act.bindMatchData()
                }
            }
        }
    }
}
