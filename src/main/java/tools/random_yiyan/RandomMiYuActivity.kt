/*
 * Shows a random MiYuResp item, a title with its answer hidden until the user taps to reveal it.
 * initView styles the system bars and calls fetchMiYu for the first item. The refresh menu calls
 * fetchMiYu again, as does a tap on the revealed answer, and each fetch hides the answer again.
 * Each fetched item can be saved as JSON to the timeline table under a tool key, and the history
 * menu passes that same key to ToolViewHistoryActivity. refreshCount paces interstitial ads.
 */
package tools.random_yiyan

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomMiyuBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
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
import work.ralroto.common.userinfo.model.MiYuResp

class RandomMiYuActivity :
    BaseToolActivity<ActivityRandomMiyuBinding>(R.layout.activity_random_miyu) {

    /**
     * Set to this in initView, so getContext returns null until initView has run.
     */
    private var context: RandomMiYuActivity? = null
    /**
     * Counts refresh taps for this activity instance only and starts again at zero when the
     * activity is recreated.
     */
    private var refreshCount = initialValue
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    companion object {
        const val initialValue = 0
    }

    fun getContext(): Context? = context

    override fun initData() {
        super.initData()
        // The callback is empty, so whatever the history screen returns is ignored;
        // registerForActivityResult must be called before the activity reaches STARTED.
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
        binding.collapsingToolbar.title = getString(R.string.random_miyu)
        binding.toolbar.setNavigationOnClickListener { finish() }

        fetchMiYu()
        showExpressAd(binding.adContent)
    }

    private fun fetchMiYu() {
        // Each fetch starts with the answer hidden behind showAnswer, so a new title never appears
        // with an answer already showing.
        binding.showAnswer.visibility = View.VISIBLE
        binding.tvAnswer.visibility = View.GONE

        lifecycleScope.launch {
            try {
                AppUtils.hideKeyboard(this@RandomMiYuActivity)
                // If data is null, !! throws a NullPointerException, which the catch below prints,
                // as it does network errors; the previous title and answer then stay on screen.
                ApiClient.service.miyu().data!!.let { resp ->
                    if (SPUtils.getInstance("").getBoolean("save_tool_history", true)) {
                        DaoHolder.timelineDao.insert(MileLia(
                            "ramdom_miyu",
                            GsonUtils.toJson(resp),
                            System.currentTimeMillis()
                        ))
                    }
                    // Started before showMiYu changes the texts so that the layout change is
                    // animated.
                    TransitionManager.beginDelayedTransition(binding.coordinatorLayout,
                        AutoTransition())
                    showMiYu(resp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after success and failure alike.
                AppUtils.dismissLoadingDialog()
            }
        }
    }

    fun showMiYu(resp: MiYuResp) {
        LogUtils.d(resp)
        binding.tvTitle.text = resp.title
        binding.tvAnswer.text = resp.answer
        // A null type_name clears the subtitle instead of leaving the previous item's subtitle in
        // place.
        binding.collapsingToolbar.subtitle = resp.type_name?.name ?: ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_random_earthy_love_story, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.soul_soup_refresh -> {
                AppHelpers.logEvent(null, "random_miyu_refresh")
                fetchMiYu()
                // Incremented right after fetchMiYu launches its coroutine, so failed loads are
                // counted too; taps 5, 10, 15 and so on show an interstitial.
                refreshCount++
                if (refreshCount % 5 == 0) {
                    ToolBoxAdManager.showInterstitialImmediately(this, "random_miyu_refresh")
                }
            }

            R.id.soul_soup_history -> {
                AppHelpers.logEvent(null, "random_miyu_history")
                Intent(this, ToolViewHistoryActivity::class.java).let {
                    // Must equal the key passed to the insert in fetchMiYu so that the history
                    // screen finds these entries.
                    it.putExtra("TOOL_NAME", "ramdom_miyu")
                    launcherResult.launch(it)
                }
            }
        }
        // Delegates to super even for the items handled above.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun setListeners() {
        super.setListeners()
        binding.showAnswer.setOnClickListener {
            binding.showAnswer.visibility = View.GONE
            binding.tvAnswer.visibility = View.VISIBLE
        }
        // Tapping the shown answer loads the next item, which hides the answer again.
        binding.tvAnswer.setOnClickListener { fetchMiYu() }
    }

}
