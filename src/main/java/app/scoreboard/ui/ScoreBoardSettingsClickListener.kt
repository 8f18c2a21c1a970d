/*
 * Handles taps on the score board settings screen by branching on the action number given at
 * construction. Each branch reads and changes the activity's shared matchData. Round navigation,
 * the side swap and adding players edit matchData in place, then persist and redraw it through the
 * activity. The colour, rename and winner branches only open Material dialogs and leave the change
 * to those dialogs' listeners. Action 4 builds a plain-text report and copies it to the clipboard,
 * and any action outside 0–10 opens the round dialog with the match serialized to JSON.
 */
package app.scoreboard.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast

import cn.ralroto.toolboxlib.R

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import app.browser.DialogClickListener
import tools.scoreboard.ScoreBoardListActivity
import tools.scoreboard.ScoreBoardRoundDialog
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.PlayerData

/**
 * ScoreBoard 设置页各按钮/卡片的点击分发，按 action 区分。
 *
 * 修改数据后依次调用 `activity.saveMatchData()` 与 `activity.bindMatchData()`。
 */
class ScoreBoardSettingsClickListener(
    val activity: ScoreBoardSettingsActivity,
    val action: Int,
) : View.OnClickListener {
    /**
     * The clicked view is not used; the branch that runs depends only on the action fixed at
     * construction.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> { // 返回并标记已修改
                // The result always reports changed = true, whether or not anything was edited, so
                // the caller cannot tell an untouched visit from an edited one.
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("changed", true))
                activity.finish()
            }

            1 -> { // 上一轮
                val data = activity.matchData
                // currentRound is a 0-based index, and this guard keeps it from going below 0. At
                // round 0 the toast is shown and nothing is saved.
                if (data.currentRound > 0) {
                    data.currentRound--
                    activity.saveMatchData()
                    activity.bindMatchData()
                } else {
                    Toast.makeText(activity, R.string.toolbox_lib_first_round_already, Toast.LENGTH_SHORT).show()
                }
            }

            2 -> { // 下一轮
                val data = activity.matchData
                // lastIndex is size - 1, so with 3 rounds the index stops at 2. With no rounds
                // lastIndex is -1 and this branch always shows the toast.
                if (data.currentRound < data.rounds.lastIndex) {
                    data.currentRound++
                    activity.saveMatchData()
                    activity.bindMatchData()
                } else {
                    Toast.makeText(activity, R.string.toolbox_lib_already_the_latest_round, Toast.LENGTH_SHORT).show()
                }
            }

            3 -> { // 双人模式交换左右
                val data = activity.matchData
                // The swap only runs with exactly two players. The player objects at 0 and 1 trade
                // places, and so do the first two scores of each round, which keeps score column i
                // lined up with player i.
                if (data.players.size == 2) {
                    val tempName = data.players[0]
                    data.players[0] = data.players[1]
                    data.players[1] = tempName
                    // Rounds with fewer than two scores are left as they are, so the swap cannot
                    // index past their end.
                    data.rounds.forEach { round ->
                        if (round.scores.size >= 2) {
                            val tempScore = round.scores[0]
                            round.scores[0] = round.scores[1]
                            round.scores[1] = tempScore
                        }
                    }
                    activity.saveMatchData()
                    activity.bindMatchData()
                } else {
                    Toast.makeText(activity, R.string.toolbox_lib_only_supports_2player_mode, Toast.LENGTH_SHORT).show()
                }
            }

            4 -> { // 复制比赛信息到剪贴板
                val data = activity.matchData
                // Date reads createTime as epoch milliseconds, and the pattern gives a 24-hour
                // time in the device locale.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val sb = StringBuilder()
                // The report is built in this order: title, creation date, a round summary with
                // the current round shown 1-based (index 2 of 5 rounds reads as 3), each player's
                // totalSmallScore, then a per-round score table.
                sb.append(activity.getString(R.string.toolbox_lib_match_info_title, data.name)).append('\n')
                    .append(activity.getString(R.string.toolbox_lib_match_info_date, dateFormat.format(Date(data.createTime)))).append('\n')
                    .append(
                        activity.getString(
                            R.string.toolbox_lib_match_info_round_summary,
                            data.rounds.size,
                            data.currentRound + 1,
                        ),
                    )
                    .append("\n\n")
                    .append(activity.getString(R.string.toolbox_lib_player_record)).append('\n')
                data.players.forEach { player ->
                    sb.append(activity.getString(R.string.toolbox_lib_player_win_summary, player.name, player.totalSmallScore))
                        .append('\n')
                }
                sb.append('\n').append(activity.getString(R.string.toolbox_lib_score_of_each_game)).append('\n')
                // The header joins names with " | ". For players "A" and "Bob" it is "A | Bob", 7
                // characters, and the rule line below repeats ─ that many times.
                val header = data.players.joinToString(" | ") { it.name }
                sb.append("  $header").append('\n')
                sb.append("  ${"─".repeat(header.length)}").append('\n')
                data.rounds.forEachIndexed { i, round ->
                    val displaySeq = i + 1
                    // Each score is left-padded to its player's name length so it sits under the
                    // name; score 3 under "Alice" becomes "    3". Scores beyond the player list
                    // are padded to the width of "?", one character. Scores longer than the name
                    // are not trimmed.
                    val scoreLine = round.scores.mapIndexed { index, score ->
                        val name = if (index < data.players.size) data.players[index].name else "?"
                        score.toString().padStart(name.length, ' ')
                    }.joinToString(" | ")
                    // Only the row whose index equals currentRound gets the marker; every other
                    // row passes an empty string into the line format.
                    val marker = if (i == data.currentRound) {
                        activity.getString(R.string.toolbox_lib_current_round_marker)
                    } else {
                        ""
                    }
                    // Rows are numbered from 1, matching the 1-based current round in the summary.
                    sb.append(activity.getString(R.string.toolbox_lib_round_score_line, displaySeq, scoreLine, marker)).append('\n')
                }
                // The text replaces the primary clip under a localized label, and the toast
                // follows in every case.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        activity.getString(R.string.toolbox_lib_match_info_plain_label),
                        sb.toString(),
                    ),
                )
                Toast.makeText(activity, R.string.toolbox_lib_copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }

            5 -> { // 名字颜色
                val options = arrayOf(
                    activity.getString(R.string.toolbox_lib_automatic_follow_the_background),
                    activity.getString(R.string.toolbox_lib_color_white),
                    activity.getString(R.string.toolbox_lib_color_black),
                    activity.getString(R.string.toolbox_lib_color_red),
                    activity.getString(R.string.toolbox_lib_color_blue),
                    activity.getString(R.string.toolbox_lib_color_green),
                    activity.getString(R.string.toolbox_lib_color_yellow),
                    activity.getString(R.string.toolbox_lib_color_orange),
                    activity.getString(R.string.toolbox_lib_color_purple),
                    activity.getString(R.string.toolbox_lib_color_custom_vip),
                )
                // The option labels and the int array given to ColorPickerListener are paired by
                // position, so both must keep the same length and order. Here the first option
                // pairs with Color.TRANSPARENT and the last with Color.WHITE.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_name_color)
                    .setItems(
                        options,
                        ColorPickerListener(
                            options,
                            activity,
                            intArrayOf(
                                Color.TRANSPARENT,
                                Color.WHITE,
                                Color.BLACK,
                                0xFFE53935.toInt(),
                                0xFF1E88E5.toInt(),
                                0xFF43A047.toInt(),
                                0xFFFDD835.toInt(),
                                0xFFFF6D00.toInt(),
                                0xFF8E24AA.toInt(),
                                Color.WHITE,
                            ),
                            1,
                        ),
                    )
                    .show()
            }

            6 -> { // 重命名比赛
                val editText = EditText(activity)
                // The field starts with the current name. Confirm hands the EditText to
                // PresetDialogListener with action 1, and this branch itself saves nothing.
                editText.setText(activity.matchData.name)
                // The padding values are dp converted to pixels by density; 24 dp at density 2.0
                // gives 48 px.
                editText.setPadding(
                    (24 * editText.resources.displayMetrics.density).toInt(),
                    (16 * editText.resources.displayMetrics.density).toInt(),
                    (24 * editText.resources.displayMetrics.density).toInt(),
                    (8 * editText.resources.displayMetrics.density).toInt(),
                )
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_rename_match)
                    .setView(editText)
                    .setPositiveButton(R.string.am7_txt_confirm, PresetDialogListener(editText, activity, 1))
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }

            7 -> { // 小分文字颜色
                val options = arrayOf(
                    activity.getString(R.string.toolbox_lib_color_white),
                    activity.getString(R.string.toolbox_lib_color_black),
                    activity.getString(R.string.toolbox_lib_color_red),
                    activity.getString(R.string.toolbox_lib_color_blue),
                    activity.getString(R.string.toolbox_lib_color_green),
                    activity.getString(R.string.toolbox_lib_color_yellow),
                    activity.getString(R.string.toolbox_lib_color_orange),
                    activity.getString(R.string.toolbox_lib_color_purple),
                    activity.getString(R.string.toolbox_lib_color_custom_vip),
                )
                // Nine labels pair with nine colours by index. Here the last option maps to
                // Color.TRANSPARENT, and the listener receives 0 as its last argument.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_small_text_color)
                    .setItems(
                        options,
                        ColorPickerListener(
                            options,
                            activity,
                            intArrayOf(
                                Color.WHITE,
                                Color.BLACK,
                                0xFFE53935.toInt(),
                                0xFF1E88E5.toInt(),
                                0xFF43A047.toInt(),
                                0xFFFDD835.toInt(),
                                0xFFFF6D00.toInt(),
                                0xFF8E24AA.toInt(),
                                Color.TRANSPARENT,
                            ),
                            0,
                        ),
                    )
                    .show()
            }

            8 -> { // 小分背景颜色
                val options = arrayOf(
                    activity.getString(R.string.toolbox_lib_translucent_black),
                    activity.getString(R.string.toolbox_lib_translucent_white),
                    activity.getString(R.string.toolbox_lib_dark_red),
                    activity.getString(R.string.toolbox_lib_dark_blue),
                    activity.getString(R.string.toolbox_lib_dark_green),
                    activity.getString(R.string.toolbox_lib_dark_purple),
                    activity.getString(R.string.toolbox_lib_dark_orange),
                    activity.getString(R.string.toolbox_lib_dark_gray),
                    activity.getString(R.string.toolbox_lib_color_custom_vip),
                )
                // The same positional pairing applies, with nine entries. 0x60000000 and
                // 0x40FFFFFF fit in Int as written. The other values exceed Int.MAX_VALUE, so
                // Kotlin reads them as Long literals and needs toInt(), which yields the same 32
                // bits as a negative Int.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_small_background_color)
                    .setItems(
                        options,
                        ColorPickerListener(
                            options,
                            activity,
                            intArrayOf(
                                0x60000000,
                                0x40FFFFFF,
                                0xB0C62828.toInt(),
                                0xB01565C0.toInt(),
                                0xB02E7D32.toInt(),
                                0xB06A1B9A.toInt(),
                                0xB0E65100.toInt(),
                                0xB0424242.toInt(),
                                Color.TRANSPARENT,
                            ),
                            2,
                        ),
                    )
                    .show()
            }

            9 -> { // 添加玩家
                val data = activity.matchData
                val currentPlayerCount = data.players.size
                // The player list is capped at 12; at 12 the toast is shown and nothing changes.
                if (currentPlayerCount >= 12) {
                    Toast.makeText(activity, R.string.toolbox_lib_supports_up_to_12_players, Toast.LENGTH_SHORT).show()
                } else {
                    // Below the cap the count is 0–11, so the modulo leaves it unchanged and each
                    // new player takes the colour at its own index.
                    val color = ScoreBoardListActivity.colors[currentPlayerCount % 12]
                    // The default name is numbered from 1, so with 3 players the new one is player
                    // 4.
                    data.players.add(
                        PlayerData(
                            activity.getString(R.string.toolbox_lib_player_number, currentPlayerCount + 1),
                            color,
                        ),
                    )
                    // A 0 score is appended to every existing round so that each round's scores
                    // list stays as long as players, which the swap and report branches index by
                    // player.
                    data.rounds.forEach { it.scores.add(0) }
                    activity.saveMatchData()
                    activity.bindMatchData()
                }
            }

            10 -> { // 选择本轮胜者
                val data = activity.matchData
                val playerNames = data.players.map { it.name }.toTypedArray()
                // The no-winner entry is prepended, so item 0 in the dialog is that entry and
                // player i appears at item i + 1. DialogClickListener receives playerNames without
                // that entry.
                val items: Array<String> = arrayOf(activity.getString(R.string.toolbox_lib_no_winner_next_round))
                    .plus(playerNames)
                com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_round_winner)
                    .setItems(
                        items,
                        DialogClickListener(
                            1,
                            activity,
                            playerNames,
                        ),
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }

            else -> { // 打开轮次对话框
                val data = activity.matchData
                val dialog = ScoreBoardRoundDialog()
                // The dialog gets the match as a Gson JSON string under "match_json" in its
                // arguments, a text snapshot taken at tap time rather than the matchData object
                // itself.
                dialog.arguments = Bundle().apply { putString("match_json", Gson().toJson(data)) }
                dialog.show(activity.supportFragmentManager, "rounds")
            }
        }
    }
}
