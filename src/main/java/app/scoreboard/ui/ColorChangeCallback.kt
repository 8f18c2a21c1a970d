/*
 * Takes a color from the custom color picker and stores it in one of three matchData color fields
 * chosen by mode, then saves and refreshes that field's preview. ColorPickerListener creates it
 * with mode 1 for score text color, 2 for name text color and 0 for score color.
 */
package app.scoreboard.ui

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 统一颜色变化回调
 *
 * @param activity 计分板设置页面
 * @param mode 模式标识，决定颜色赋值目标：
 *   - mode 0: 记分器颜色
 *   - mode 1: 记分器文字颜色
 *   - 其他: 名称文字颜色
 */
class ColorChangeCallback(
    private val activity: ScoreBoardSettingsActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Throws if the picker hands over null or a non-Int value.
        val color = value as Int
        when (mode) {
            0 -> {
                activity.matchData.smallScoreColor = color
                // The data is saved before the preview is refreshed, so the preview shows the
                // value that was stored.
                activity.saveMatchData()
                activity.updateSmallScoreColorPreview()
            }
            1 -> {
                activity.matchData.smallScoreTextColor = color
                activity.saveMatchData()
                activity.updateSmallScoreTextColorPreview()
            }
            else -> {
                activity.matchData.nameTextColor = color
                activity.saveMatchData()
                activity.updateNameColorPreview()
            }
        }
    }
}
