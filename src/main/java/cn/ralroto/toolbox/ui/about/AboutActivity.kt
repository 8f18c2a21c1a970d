/*
 * Builds the about screen: it styles the system bars, turns the toolbar into an action bar with a
 * fixed title and an up button, and fills in the app version and a filing number. The toolbar and
 * three items pass AboutClickListener the numbers 3, 0, 1 and 2, while the licenses item uses
 * OnlineToolsClickListener with tool number 9 instead.
 */
package cn.ralroto.toolbox.ui.about

import aboutactions.AboutClickListener
import android.content.res.Configuration
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivityAboutBinding
import toolactions.OnlineToolsClickListener
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * 关于 activity
 *
 */
class AboutActivity : BaseToolActivity<ActivityAboutBinding>(R.layout.activity_about) {

    override fun initView() {
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        // The title is set before setSupportActionBar, so the toolbar already carries it when it
        // becomes the action bar.
        binding.toolbar.title = "关于"
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(AboutClickListener(this, 3))
        // Reads the versionName of the installed package at run time, so the label follows each
        // build without a code change.
        binding.tvVersion.text = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        binding.tvIcp.text = "津ICP备2022007454号-6A"
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun setListeners() {
        super.setListeners()
        // Items 0 to 2 share AboutClickListener with the navigation button's 3, so each number
        // must stay unique within this screen.
        binding.clearItem.setOnClickListener(AboutClickListener(this, 0))
        binding.usageItem.setOnClickListener(AboutClickListener(this, 1))
        binding.licensesItem.setOnClickListener(OnlineToolsClickListener(9))
        binding.copyrightItem.setOnClickListener(AboutClickListener(this, 2))
    }
}
