package app.scoreboard.ui

import android.widget.CompoundButton

import cn.ralroto.toolbox.ui.main.MineFragment

import com.blankj.utilcode.util.SPUtils
import com.google.android.material.chip.Chip

import tools.scoreboard.ScoreBoardSettingsActivity

/**
 * 多功能复选框监听器
 *
 * @param target 目标对象，根据 mode 动态转换：
 *   - mode 0: ScoreBoardSettingsActivity — 横屏显示开关
 *   - mode 1: MineFragment — 动态取色开关（调用 recreate）
 *   - 其他: Chip — 交由 Chip 处理选中状态变化
 * @param mode 监听模式标识
 */
class ScoreBoardCheckListener(
    private val target: Any,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Each mode casts target to its own type, so a listener built with a mismatched target and
     * mode throws ClassCastException on the first toggle.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as ScoreBoardSettingsActivity
                activity.matchData.isLandscapeDisplay = isChecked
                // Saved at once so the landscape flag is kept even if the page is left without
                // another save.
                activity.saveMatchData()
            }
            1 -> {
                // 保存设置到首选项
                SPUtils.getInstance("").put("isDynamicColor", isChecked)
                app.util.AppHelpers.logEvent(null, "click_dynamic_color")
                // The preference is written before recreate so the rebuilt activity reads the new
                // dynamic-color value.
                val fragment = target as MineFragment
                // 重建 Activity 以应用主题变化
                fragment.requireActivity().recreate()
            }
            else -> {
                // The chip's own checked-state relay (its listeners are private to Chip): the chip is
                // kept in the reported state.
                (target as Chip).isChecked = isChecked
            }
        }
    }
}
