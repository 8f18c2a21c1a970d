/*
 * Shows a random article fetched from the API inside a collapsing toolbar, with menu actions to
 * refresh it or open the viewing history. initData registers the result launcher, initView sets up
 * the bars and starts the first fetch, and each refresh tap calls get again. A successful fetch
 * replaces the title, author subtitle and body, then stores the whole response as JSON in the
 * timeline table under the key random_article, the same key the history screen is opened with.
 */
package tools.random_article

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomArticleBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import app.tool.data.MileLia
import kotlinx.coroutines.launch
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.userinfo.model.RandomArticle

class RandomArticleActivity :
    BaseToolActivity<ActivityRandomArticleBinding>(R.layout.activity_random_article) {

    /**
     * Counts refresh taps, starting from 0.
     */
    var refreshCount = 0

    /**
     * Assigned in initView, so getContext returns null before that.
     */
    private var context: RandomArticleActivity? = null
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    fun getContext(): Context? = context

    override fun initData() {
        super.initData()
        // Registration happens here, during setup and before the activity is started, because
        // result launchers must be registered before the STARTED state; the callback does nothing
        // with the result.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
        }
    }

    override fun initView() {
        context = this@RandomArticleActivity
        // 33 为夜间模式下的 uiMode 值
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            // Dark status bar text is used for any uiMode other than that value.
            statusBarDarkFont(resources.configuration.uiMode != 33)
        }.init()
        setSupportActionBar(binding.toolbar)

        // These strings stay only until get replaces them with the article's title and author.
        binding.collapsingToolbar.title = getString(R.string.random_article)
        binding.collapsingToolbar.subtitle = getString(R.string.random_article_subtitle)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val adContent1 = binding.adContent
        showExpressAd(adContent1)
        get()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 加载菜单资源
        menuInflater.inflate(R.menu.menu_random_article, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // 菜单选项点击逻辑
        if (menuItem.itemId == R.id.article_refresh) {
            AppHelpers.logEvent(null, "random_article_refresh")
            get()
            // The check runs before the increment, so refreshCount 0 shows an ad, 1 to 4 do not,
            // and 5 shows one again, meaning taps 1, 6, 11 and so on.
            if (refreshCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(this, "random_article_refresh")
            }
            refreshCount++
        } else if (menuItem.itemId == R.id.article_history) {
            AppHelpers.logEvent(null, "random_article_history")
            // 跳转到 ToolViewHistoryActivity
            val intent = Intent(this, ToolViewHistoryActivity::class.java)
            // Must match the history key used when inserting MileLia in get().
            intent.putExtra("TOOL_NAME", "random_article")

            // 启动 Activity
            launcherResult.launch(intent)
        }

        // The superclass result is returned even when an item was handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    private fun get() {
        // 使用 lifecycleScope 协程处理耗时操作
        lifecycleScope.launch {
            // If the request fails, the old content stays and nothing is stored; if the insert
            // fails, the views are already updated. Either way the error is only printed.
            try {
                AppUtils.hideKeyboard(this@RandomArticleActivity)
                val resp: RandomArticle = ApiClient.service.randomArticle()
                LogUtils.d(resp)

                // AutoTransition
                TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())

                // These view changes come after beginDelayedTransition, so they are animated as
                // one transition.
                binding.collapsingToolbar.title = resp.title
                binding.collapsingToolbar.subtitle = resp.author
                // The content is parsed as HTML, so markup from the server is shown as styled
                // text.
                binding.tvContent.text = Html.fromHtml(resp.content)

                // The entire response is stored as JSON with the current time in milliseconds.
                DaoHolder.timelineDao.insert(
                    MileLia(
                        "random_article", GsonUtils.toJson(
                            resp
                        ), System.currentTimeMillis()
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
