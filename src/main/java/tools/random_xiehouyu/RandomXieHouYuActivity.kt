/*
 * Fetches a random two-part riddle from the API, saves the whole response as JSON to the timeline
 * database under the tag random_idiom, and shows the riddle with its answer hidden. initView
 * styles the system bars, triggers the first load through loadRiddle and then shows an express ad.
 * The refresh menu item calls loadRiddle again and shows an interstitial on every fifth tap. The
 * history item opens ToolViewHistoryActivity through the launcher registered in initData, passing
 * the same random_idiom tag.
 */
package tools.random_xiehouyu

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
import app.callback4.CallbackDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomXiehouyuBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import kotlinx.coroutines.launch
import app.tool.data.MileLia
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.userinfo.model.XieHouYuResp

class RandomXieHouYuActivity : BaseToolActivity<ActivityRandomXiehouyuBinding>(R.layout.activity_random_xiehouyu) {
    /**
     * Assigned in initView; reading it, or the context getter, before then throws because it is
     * lateinit.
     */
    private lateinit var activity: RandomXieHouYuActivity
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    val context: Context get() = activity

    /**
     * Counts refresh taps for this instance only and restarts at zero when the activity is
     * recreated.
     */
    private var refreshCount = 0

    override fun initData() {
        super.initData()
        // Must exist before the history item is selected; AndroidX requires registration before
        // the activity reaches STARTED.
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 13) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    }

    override fun initView() {
        activity = this
        // uiMode 为 33 时表示夜间模式
        ImmersionBar.with(activity).let {
            it.titleBar(binding.toolbar)
            it.statusBarColor(android.R.color.transparent)
            it.navigationBarColor(CommonR.color.md_theme_background)
            it.statusBarDarkFont(resources.configuration.uiMode != 33)
            it.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            it.init()
        }
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.random_xiehouyu)
        binding.toolbar.setNavigationOnClickListener(RandomXieHouYuClickListener(this, 0))

        // Only launches the coroutine; the riddle appears later, so the ad request below does not
        // wait for it.
        loadRiddle()

        // 展示广告
        val adLayout = binding.adContent
        showExpressAd(adLayout)
    }

    // 获取歇后语
    private fun loadRiddle() {
        // Resets the answer area before every fetch, so after a failed fetch the old riddle stays
        // with its answer hidden and the reveal button visible.
        binding.btnAnswer.visibility = View.VISIBLE
        binding.tvAnswer.visibility = View.GONE
        lifecycleScope.launch {
            try {
                AppUtils.hideKeyboard(activity)
                val riddleResp: XieHouYuResp = ApiClient.service.xiehouyu().data!!
                // Saved before the views are touched; if the insert throws, the catch skips
                // showRiddle and the screen keeps the previous riddle.
                DaoHolder.timelineDao.insert(MileLia("random_idiom", GsonUtils.toJson(riddleResp), System.currentTimeMillis()))

                TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
                showRiddle(riddleResp)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                AppUtils.dismissLoadingDialog()
            }
        }
    }

    /**
     * Sets both texts together but leaves the answer hidden, so revealing it later needs only a
     * visibility change.
     */
    fun showRiddle(riddle: XieHouYuResp) {
        binding.tvRiddle.text = riddle.riddle
        binding.tvAnswer.text = riddle.answer
        binding.tvAnswer.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item ids checked in onOptionsItemSelected must exist in this menu for refresh and
        // history to respond.
        menuInflater.inflate(R.menu.menu_random_earthy_love_story, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.soul_soup_refresh) {
            AppHelpers.logEvent(null, "random_xiehouyu_refresh")
            // loadRiddle returns right after launching its coroutine, so the counter below moves
            // before the fetch finishes; taps 5, 10 and 15 show the interstitial.
            loadRiddle()
            // 每刷新 5 次显示一次插屏广告
            refreshCount++
            if (refreshCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(this, "random_xiehouyu_refresh")
            }
        } else if (menuItem.itemId == R.id.soul_soup_history) {
            AppHelpers.logEvent(null, "random_xiehouyu_history")
            // 点击歇后语历史记录，预览之前显示过的歇后语
            val intentPreview = Intent(context, ToolViewHistoryActivity::class.java)
            // Same random_idiom tag that loadRiddle stores each response under.
            intentPreview.putExtra("TOOL_NAME", "random_idiom")
            launcherResult.launch(intentPreview)
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun setListeners() {
        super.setListeners()
        // The reveal button and the answer text get separate listener codes, 1 and 2, while the
        // toolbar navigation uses 0 from initView.
        binding.btnAnswer.setOnClickListener(RandomXieHouYuClickListener(this, 1))
        binding.tvAnswer.setOnClickListener(RandomXieHouYuClickListener(this, 2))
    }

}
