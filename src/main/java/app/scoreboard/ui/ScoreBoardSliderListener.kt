/*
 * Routes Material slider changes to one setting, chosen by the action number. Actions 0–8 cast
 * target to the settings activity, write the integer value into one matchData field, show it with
 * its unit in the matching label and save. Any other action casts target to BasePBFragment and
 * forwards the call unchanged. If target has the wrong type for its action, the cast throws
 * ClassCastException.
 */
package app.scoreboard.ui

import com.google.android.material.slider.Slider

import me.renranex.easywatermark.ui.base.BasePBFragment

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * ScoreBoard 设置页各 Slider（步长/分数字号/名字字号/名字边距/小分字号/小分宽高/小分圆角/小分内边距）
 * 的 onValueChange 分发。
 *
 * `target` 按 action 走不同分支：
 *  - action 0-8：target 是 ScoreBoardSettingsActivity（直接读 activity.matchData）
 *  - 其他：target 是 BasePBFragment，转发到其 onSliderValueChange()
 */
class ScoreBoardSliderListener(
    val target: Any,
    val action: Int,
) : Slider.OnChangeListener {
    /**
     * Only user drags are applied for actions 0–8; a value set in code reports fromUser false and
     * is neither stored nor saved.
     */
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        // Actions other than 0–8 reach the fragment even when fromUser is false, leaving any
        // filtering to onSliderValueChange.
        when (action) {
            0 -> { // 步长
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    // toInt() truncates toward zero, so a value of 12.7 is stored and shown as 12.
                    activity.matchData.step = value.toInt()
                    activity.binding.tvStepValue.text = value.toInt().toString()
                    activity.saveMatchData()
                }
            }

            1 -> { // 分数字号
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.scoreFontSize = value.toInt()
                    // The sp and dp suffixes exist only in the label text; matchData holds the
                    // bare number.
                    activity.binding.tvScoreFontSizeValue.text = "${value.toInt()} sp"
                    activity.saveMatchData()
                }
            }

            2 -> { // 名字字号
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.nameFontSize = value.toInt()
                    activity.binding.tvNameFontSizeValue.text = "${value.toInt()} sp"
                    activity.saveMatchData()
                }
            }

            3 -> { // 名字边距
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.namePadding = value.toInt()
                    activity.binding.tvNamePaddingValue.text = "${value.toInt()} dp"
                    activity.saveMatchData()
                }
            }

            4 -> { // 小分字号
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.smallScoreFontSize = value.toInt()
                    activity.binding.tvSmallScoreFontSizeValue.text = "${value.toInt()} sp"
                    activity.saveMatchData()
                }
            }

            5 -> { // 小分宽度
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.smallScoreWidth = value.toInt()
                    activity.binding.tvSmallScoreWidthValue.text = "${value.toInt()} dp"
                    activity.saveMatchData()
                }
            }

            6 -> { // 小分高度
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.smallScoreHeight = value.toInt()
                    activity.binding.tvSmallScoreHeightValue.text = "${value.toInt()} dp"
                    activity.saveMatchData()
                }
            }

            7 -> { // 小分圆角
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.smallScoreRadius = value.toInt()
                    activity.binding.tvSmallScoreRadiusValue.text = "${value.toInt()} dp"
                    activity.saveMatchData()
                }
            }

            8 -> { // 小分内边距
                if (fromUser) {
                    val activity = target as ScoreBoardSettingsActivity
                    activity.matchData.smallScorePadding = value.toInt()
                    activity.binding.tvSmallScorePaddingValue.text = "${value.toInt()} dp"
                    activity.saveMatchData()
                }
            }

            else -> (target as BasePBFragment).onSliderValueChange(slider, value, fromUser)
        }
    }
}
