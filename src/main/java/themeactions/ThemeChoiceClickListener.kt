package themeactions

import android.view.View
import cn.ralroto.toolbox.setting.theme_choice.ThemeChoiceActivity
import com.blankj.utilcode.util.SPUtils

/**
 * Clicks of the theme choice screen. index 0 (the toolbar navigation) closes the screen, 1 picks
 * the show option and 2 the hide option; the choice is kept under the key "theme_choice_show".
 */
class ThemeChoiceClickListener(
    private val activity: ThemeChoiceActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            1, 2 -> {
                val show = index == 1
                SPUtils.getInstance("").put("theme_choice_show", show)
                activity.binding.showRadio.isChecked = show
                activity.binding.hideRadio.isChecked = !show
            }

            else -> activity.finish()
        }
    }
}
