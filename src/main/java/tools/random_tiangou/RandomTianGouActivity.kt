/*
 * Fetches a random lick-dog diary sentence from the API, shows it in the collapsing-toolbar screen
 * and saves each sentence to the timeline database under the tag lick_dog. initView styles the
 * system bars, shows an express ad and starts the first fetch. The refresh menu item repeats the
 * same fetch and shows an interstitial on every fifth tap. The history item opens
 * ToolViewHistoryActivity through a result launcher created in initData, passing the same lick_dog
 * tag.
 */
package tools.random_tiangou

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.callback4.CallbackDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomTiangouBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import kotlinx.coroutines.launch
import listeners.ActivityClickListener
import app.tool.data.MileLia
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.userinfo.model.LickDogResp

class RandomTianGouActivity : BaseToolActivity<ActivityRandomTiangouBinding>(R.layout.activity_random_tiangou) {
    /**
     * Assigned in initView; reading it, or the context getter below, before then throws because
     * the property is lateinit.
     */
    private lateinit var activity: RandomTianGouActivity
    /**
     * Must be assigned before the history menu item is selected, since launch is called on it
     * there; AndroidX also requires registration before the activity reaches STARTED.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    val context: Context get() = activity

    /**
     * Counts refresh taps for this activity instance only; it is not saved, so a recreated
     * activity starts again at zero.
     */
    private var refreshCount = 0

    override fun initData() {
        super.initData()
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 12) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
    }

    override fun initView() {
        activity = this
        // uiMode 为 33 时表示夜间模式
        ImmersionBar.with(activity).let {
            it.titleBar(binding.toolbar)
            it.statusBarColor(android.R.color.transparent)
            it.navigationBarColor(CommonR.color.md_theme_background)
            // Compares the whole uiMode value, so dark status-bar text is used for every value
            // other than exactly 33.
            it.statusBarDarkFont(resources.configuration.uiMode != 33)
            it.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            it.init()
        }
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.lick_dog)

        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 20))

        // 展示广告
        val adLayout = binding.adContent
        // The ad is requested before the fetch starts and does not depend on whether the fetch
        // succeeds.
        showExpressAd(adLayout)
        // 加载舔狗日记
        lifecycleScope.launch {
            try {
                AppUtils.hideKeyboard(activity)
                // data!! throws when the response has no data; the catch below swallows it, so the
                // text view keeps its previous content and no timeline row is written.
                val respLickDog: LickDogResp = ApiClient.service.lickDog().data!!
                val sentence = respLickDog.content

                // Starts an animated transition on the coordinator layout so the layout change
                // caused by the new text animates instead of jumping.
                TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
                binding.tvContent.text = sentence

                LogUtils.d("lickDog: $sentence")
                // Inserted after the text is set, so a failing insert still leaves the new
                // sentence on screen but nothing is saved for history.
                DaoHolder.timelineDao.insert(MileLia("lick_dog", sentence, System.currentTimeMillis()))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success and failure alike, so any loading dialog is closed either way.
                AppUtils.dismissLoadingDialog()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_random_tiangou, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.lickdog_refresh) {
            AppHelpers.logEvent(null, "random_lick_dog_refresh")

            // 舔狗日记点击刷新——加载新舔狗日记
            lifecycleScope.launch {
                try {
                    AppUtils.hideKeyboard(activity)
                    // Same fetch as in initView; on a network error or a null body the previous
                    // sentence stays visible.
                    val respLickDog: LickDogResp = ApiClient.service.lickDog().data!!
                    val sentence = respLickDog.content

                    TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
                    binding.tvContent.text = sentence

                    LogUtils.d("lickDog: $sentence")
                    DaoHolder.timelineDao.insert(MileLia("lick_dog", sentence, System.currentTimeMillis()))
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    AppUtils.dismissLoadingDialog()
                }
            }
            // 每刷新 5 次显示一次插屏广告
            refreshCount++
            if (refreshCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(this, "random_lick_dog_refresh")
            }
        } else if (menuItem.itemId == R.id.lickdog_history) {
            AppHelpers.logEvent(null, "random_lick_dog_history")
            // 点击舔狗日记历史记录，预览之前显示过的日记内容
            val intentPreview = Intent(context, ToolViewHistoryActivity::class.java)
            intentPreview.putExtra("TOOL_NAME", "lick_dog")
            launcherResult.launch(intentPreview)
        }
        // Handled items still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(menuItem)
    }

}
