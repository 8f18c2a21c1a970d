/*
 * Shows a random YiyanResp text, with its source as the toolbar subtitle. initView styles the
 * system bars and calls fetchYiYan, and the refresh menu calls it again. Every successful fetch is
 * stored as JSON in the timeline table under a key, and the history menu passes that same key to
 * ToolViewHistoryActivity. refreshCount, held only by this activity instance, paces interstitial
 * ads.
 */
package tools.random_yiyan

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomYiyanBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import app.tool.data.MileLia
import kotlinx.coroutines.launch
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.userinfo.model.YiyanResp

class RandomYiYanActivity :
    BaseToolActivity<ActivityRandomYiyanBinding>(R.layout.activity_random_yiyan) {

    /**
     * Assigned in initView, so getContext returns null before that.
     */
    private var context: RandomYiYanActivity? = null
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Not saved, so it restarts at zero whenever the activity is recreated.
     */
    private var refreshCount = initialValue

    companion object {
        const val initialValue = 0
    }

    fun getContext(): Context? = context

    override fun initData() {
        super.initData()
        // The empty callback discards the history screen's result; registration has to happen
        // before the activity reaches STARTED.
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun initView() {
        context = this
        ImmersionBar.with(this).also {
            it.titleBar(binding.toolbar)
            it.statusBarColor(android.R.color.transparent)
            it.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            it.statusBarDarkFont(resources.configuration.uiMode != 33)
            it.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        }.init()
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.random_yiyan)
        binding.toolbar.setNavigationOnClickListener { finish() }
        fetchYiYan()
        showExpressAd(binding.adContent)
    }

    private fun fetchYiYan() {
        lifecycleScope.launch {
            try {
                AppUtils.hideKeyboard(this@RandomYiYanActivity)
                // A null data makes !! throw, and the catch below prints it along with any network
                // error, leaving the current text unchanged.
                ApiClient.service.yiyan().data!!.let { resp ->
                    DaoHolder.timelineDao.insert(MileLia(
                        "random_yiyan",
                        GsonUtils.toJson(resp),
                        System.currentTimeMillis()
                    ))
                    // Begun before showYiYan updates the views so that the text and subtitle
                    // change is animated.
                    TransitionManager.beginDelayedTransition(binding.coordinatorLayout,
                        AutoTransition())
                    showYiYan(resp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs whether the request succeeded or failed.
                AppUtils.dismissLoadingDialog()
            }
        }
    }

    fun showYiYan(resp: YiyanResp) {
        binding.tvContent.text = resp.hitokoto
        binding.collapsingToolbar.run {
            // The title is set again together with the subtitle so the collapsing toolbar always
            // shows this tool's name above the source.
            title = getString(R.string.random_yiyan)
            subtitle = resp.from
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_random_earthy_love_story, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.soul_soup_refresh -> {
                AppHelpers.logEvent(null, "random_yiyan_refresh")
                fetchYiYan()
                // Counted as soon as the fetch is launched, whether or not it later succeeds; the
                // 5th, 10th and 15th taps show an interstitial.
                refreshCount++
                if (refreshCount % 5 == 0) {
                    ToolBoxAdManager.showInterstitialImmediately(this, "random_yiyan_refresh")
                }
            }

            R.id.soul_soup_history -> {
                AppHelpers.logEvent(null, "random_yiyan_history")
                Intent(this, ToolViewHistoryActivity::class.java).let {
                    // Same key as the timeline insert in fetchYiYan.
                    it.putExtra("TOOL_NAME", "random_yiyan")
                    launcherResult.launch(it)
                }
            }
        }
        // Super is called even when an item above was handled.
        return super.onOptionsItemSelected(menuItem)
    }

}
