/*
 * Fetches a short text from the service's qinghua endpoint, shows it in the content view and
 * records it in the timeline table under random_earthy_love_story. initData registers the launcher
 * that opens the history screen, and initView sets up the bars and starts the first fetch. Each
 * refresh tap refetches and counts taps to decide when an interstitial ad appears. The history
 * menu item opens ToolViewHistoryActivity with the same key that get uses for its inserts.
 */
package tools.random_earthy_love_story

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
import cn.ralroto.toolboxlib.databinding.ActivityRandomEarthyLoveStoryBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import app.tool.data.MileLia
import kotlinx.coroutines.launch
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager

class RandomEarthyLoveStoryActivity :
    BaseToolActivity<ActivityRandomEarthyLoveStoryBinding>(R.layout.activity_random_earthy_love_story) {

    /**
     * Counts refresh taps, starting from 0.
     */
    var refreshCount = 0

    /**
     * Assigned in initView, so getContext returns null before that.
     */
    private var context: RandomEarthyLoveStoryActivity? = null
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    fun getContext(): Context? = context

    override fun initData() {
        super.initData()
        // Registration happens during setup, before the activity is started, because result
        // launchers must be registered before the STARTED state; the result is ignored.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

    override fun initView() {
        context = this@RandomEarthyLoveStoryActivity
        // 33 为夜间模式下的 uiMode 值
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            // The navigation bar gets the theme background colour while the status bar stays
            // transparent.
            navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            statusBarDarkFont(resources.configuration.uiMode != 33)
            // Dark navigation icons follow the same uiMode test as the status bar font.
            navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        }.init()
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.random_earthy_love_story)
        binding.toolbar.setNavigationOnClickListener { finish() }
        get()
        val adContent1 = binding.adContent
        showExpressAd(adContent1)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 加载菜单资源
        menuInflater.inflate(R.menu.menu_history_refresh, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // 菜单选项点击逻辑
        if (menuItem.itemId == R.id.common_refresh) {
            AppHelpers.logEvent(
                null, "random_earthy_love_story_refresh"
            )
            get()
            // Because of the pre-increment, the counter goes 1, 2, 3, 4, 5 and the ad first shows
            // on the fifth tap, then on the tenth, fifteenth and so on, never on the first.
            if (++refreshCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(this, "random_earthy_love_story_refresh")
            }
        } else if (menuItem.itemId == R.id.common_history) {
            AppHelpers.logEvent(
                null, "random_earthy_love_story_history"
            )
            // 跳转到 ToolViewHistoryActivity
            val intent = Intent(this, ToolViewHistoryActivity::class.java)
            // Must match the history key used when inserting MileLia in get().
            intent.putExtra("TOOL_NAME", "random_earthy_love_story")

            // 启动 Activity
            launcherResult.launch(intent)
        }

        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    private fun get() {
        // 使用 lifecycleScope 协程处理耗时操作
        lifecycleScope.launch {
            try {
                AppUtils.hideKeyboard(this@RandomEarthyLoveStoryActivity)
                val resp = ApiClient.service.qinghua()
                // If data is null, the !! throws here; the catch below handles it, so nothing is
                // shown or stored.
                val content = resp.data!!.content

                // AutoTransition
                TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())

                // The content is set as plain text, without HTML parsing.
                binding.tvContent.text = content

                // Only the content string is stored, not the whole response.
                DaoHolder.timelineDao.insert(
                    MileLia(
                        "random_earthy_love_story", content, System.currentTimeMillis()
                    )
                )


            } catch (e: Exception) {
                e.printStackTrace()

            } finally {
                // Runs after both success and failure.
                AppUtils.dismissLoadingDialog()
            }
        }
    }
}
