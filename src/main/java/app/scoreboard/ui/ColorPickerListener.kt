/*
 * Applies a preset or custom color chosen from a list dialog, where `which` is the tapped row.
 * Mode 0 edits score text color with its custom row at 8. Mode 1 edits name text color with its
 * custom row at 9. Other modes edit score color with the custom row at 8. A preset row writes
 * colors[which], saves and refreshes the preview. The custom row opens the picker with a
 * ColorChangeCallback mapped to the same field. The names array is accepted but not used.
 */
package app.scoreboard.ui

import android.content.DialogInterface
import android.graphics.Color

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 统一颜色选择点击监听器
 *
 * @param names 颜色名称数组
 * @param activity 计分板设置页面
 * @param colors 预设颜色值数组
 * @param mode 模式标识：
 *   - mode 0: 记分器文字颜色
 *   - mode 1: 名称文字颜色
 *   - 其他: 记分器颜色
 */
class ColorPickerListener(
    names: Array<String>,
    private val activity: ScoreBoardSettingsActivity,
    private val colors: IntArray,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // 最后一项为自定义颜色
                if (which == 8) {
                    val initialColor = activity.matchData.smallScoreTextColor
                    activity.showColorPicker(initialColor, ColorChangeCallback(activity, 1))
                } else {
                    activity.matchData.smallScoreTextColor = colors[which]
                    activity.saveMatchData()
                    activity.updateSmallScoreTextColorPreview()
                }
            }
            1 -> {
                // The name-color list has one more preset, so its custom row is 9 and colors needs
                // indices 0 to 8.
                if (which == 9) {
                    // A stored 0 is treated as unset, so the picker starts at white instead of
                    // fully transparent black.
                    val initialColor = if (activity.matchData.nameTextColor == 0) Color.WHITE else activity.matchData.nameTextColor
                    activity.showColorPicker(initialColor, ColorChangeCallback(activity, 2))
                } else {
                    activity.matchData.nameTextColor = colors[which]
                    activity.saveMatchData()
                    activity.updateNameColorPreview()
                }
            }
            else -> {
                // Score color uses the same layout as score text color: eight presets, then the
                // custom row at 8.
                if (which == 8) {
                    val initialColor = activity.matchData.smallScoreColor
                    activity.showColorPicker(initialColor, ColorChangeCallback(activity, 0))
                } else {
                    activity.matchData.smallScoreColor = colors[which]
                    activity.saveMatchData()
                    activity.updateSmallScoreColorPreview()
                }
            }
        }
    }
}
