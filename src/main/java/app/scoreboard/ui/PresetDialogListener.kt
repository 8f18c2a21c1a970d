/*
 * Handles the OK button of a name dialog, chosen by mode. Mode 0 snapshots the current display
 * settings and per-player colors into a new preset with a random UUID and the current time. It
 * prepends the preset to the stored list and rewrites the presets JSON file that
 * ClearPresetsListener deletes. Other modes rename the match. In both modes a name that is blank
 * after trimming is ignored silently.
 */
package app.scoreboard.ui

import android.content.DialogInterface
import android.widget.EditText

import cn.ralroto.toolboxlib.R

import java.io.File

import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.ScoreBoardPreset

/**
 * 预案对话框点击监听器
 *
 * @param nameInput 名称输入框
 * @param activity 计分板设置页面
 * @param mode 模式标识：
 *   - mode 0: 保存预案
 *   - 其他: 编辑比赛名称
 */
class PresetDialogListener(
    private val nameInput: EditText,
    private val activity: ScoreBoardSettingsActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                val name = nameInput.text.toString().trim()
                if (name.isNotEmpty()) {
                    val data = activity.matchData
                    // Only settings, player colors and player count are copied. Player names,
                    // scores and rounds are not passed into the preset.
                    val preset = ScoreBoardPreset(java.util.UUID.randomUUID().toString(), name, System.currentTimeMillis(), data.step, data.scoreFontSize, data.nameFontSize, data.nameTextColor, data.namePadding, data.smallScoreFontSize, data.smallScoreWidth, data.smallScoreHeight, data.smallScoreRadius, data.smallScoreColor, data.smallScoreTextColor, data.smallScorePadding, data.isLandscapeDisplay, data.players.map { p -> p.color }, data.players.size)
                    val list = ScoreboardPresetStore.loadPresets(activity)
                    // Inserted at index 0, so the newest preset comes first in the stored list.
                    list.add(0, preset)
                    // The whole list is serialized with the store's Gson and overwrites the file,
                    // so the existing entries are kept only because they were loaded first.
                    File(activity.filesDir, "scoreboard_presets.json").writeText(ScoreboardPresetStore.gson.toJson(list))
                    android.widget.Toast.makeText(activity, R.string.toolbox_lib_config_saved, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val name = nameInput.text.toString().trim()
                if (name.isNotEmpty()) {
                    // The trimmed name is stored, then saved and rebound so the screen title
                    // follows.
                    activity.matchData.name = name
                    activity.saveMatchData()
                    activity.bindMatchData()
                }
            }
        }
    }
}
