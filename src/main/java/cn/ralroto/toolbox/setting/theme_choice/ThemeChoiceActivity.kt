/*
 * Sets up the theme choice screen: it styles the system bars around the toolbar, makes the toolbar
 * the action bar with an up button, and ticks one of two radio buttons from a stored boolean. The
 * toolbar's navigation button and both options all go to a ThemeChoiceClickListener, and the
 * instances differ only by the number they are given.
 */
package cn.ralroto.toolbox.setting.theme_choice

import android.content.res.Configuration
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivityThemeChoiceBinding
import themeactions.ThemeChoiceClickListener
import work.ralroto.common.base.activity.BaseToolActivity

class ThemeChoiceActivity : BaseToolActivity<ActivityThemeChoiceBinding>(R.layout.activity_theme_choice) {
    override fun initView() {
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            // The whole uiMode is compared, not just its night bits: night plus normal type is
            // 0x21, so only that exact value turns the dark font off.
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        // setSupportActionBar must run first, because before it supportActionBar is null and the
        // !! below would throw.
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        binding.toolbar.setNavigationOnClickListener(ThemeChoiceClickListener(this, DEFAULT_POSITION))
        // The stored choice is ticked when the screen opens.
        binding.showRadio.isChecked = SPUtils.getInstance("").getBoolean("theme_choice_show", true)
        // This is always the opposite of showRadio, so exactly one option is ticked, and with no
        // stored value the show option is ticked.
        binding.hideRadio.isChecked = !binding.showRadio.isChecked
    }

    override fun setListeners() {
        super.setListeners()
        // Numbers 1 and 2 tell the shared listener type which option was clicked, while 0 is used
        // for the navigation button.
        binding.showOption.setOnClickListener(ThemeChoiceClickListener(this, 1))
        binding.hideOption.setOnClickListener(ThemeChoiceClickListener(this, 2))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
