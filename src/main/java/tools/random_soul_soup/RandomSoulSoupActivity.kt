/*
 * Shows a random soul soup text from an API service, with refresh and history entries in the
 * options menu. initView styles the bars and launches loadSoulSoup on lifecycleScope, and each
 * refresh tap launches it again. loadSoulSoup fetches the text, animates it into the view and
 * stores it in the timeline cache under "random_soul_soup", the same name the history screen is
 * opened with. The launcher registered in initData puts a text returned from history back into the
 * view.
 */
package tools.random_soul_soup

import android.annotation.SuppressLint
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
import cn.ralroto.toolboxlib.databinding.ActivityRandomSoulSoupBinding
import cn.ralroto.toolboxlib.service.ApiClient
import com.gyf.immersionbar.ImmersionBar
import tooldb.CacheDao
import app.db2.DaoHolder
import app.tool.data.MileLia
import kotlinx.coroutines.launch
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.userinfo.model.RespCodeMsgDataOutput
import work.ralroto.common.userinfo.model.SoulSoupResp

class RandomSoulSoupActivity : BaseToolActivity<ActivityRandomSoulSoupBinding>(R.layout.activity_random_soul_soup) {

    lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Assigned in initView, so getContext returns null before that.
     */
    private var activity: RandomSoulSoupActivity? = null
    /**
     * Counts refresh taps for this instance only, starting at 0 and never reset.
     */
    private var refreshCount = 0

    fun getContext(): Context? = activity

    override fun initData() {
        super.initData()
        // Registered before any menu tap can call launch; an Intent reply sets the text to its
        // "history" extra, or to empty text when the extra is missing, while a reply without an
        // Intent changes nothing.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            result.data?.let {
                val inputJoke = it.getStringExtra("history")
                    ?: ""
                binding.tvContent.text = inputJoke
            }
        }
    }

    override fun initView() {
        activity = this@RandomSoulSoupActivity
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            .init()
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.random_soul_soup)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // loadSoulSoup suspends on the network call, so it runs in a coroutine bound to this
        // activity's lifecycle instead of inside initView itself.
        lifecycleScope.launch{
            loadSoulSoup()
        }
        showExpressAd(binding.adContent)
    }

	private suspend fun loadSoulSoup(){
		try {
			AppUtils.hideKeyboard(this)
            // If the reply has no data, the !! below throws; that error, like any network or
            // database failure, is caught, only printed, and the shown text stays as it was.
            val resp1: RespCodeMsgDataOutput<SoulSoupResp> = ApiClient.service.soulSoup()
            val resp = resp1.data!!.content
			
			val text = resp
			
			// Starting the transition before setting the text lets the coordinator layout animate
			// the size change the new text causes.
			TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
			binding.tvContent.text = text
            //保存到历史记录
            val dao: CacheDao = DaoHolder.timelineDao
            // The entry is saved only after the text is shown, with the current time in
            // milliseconds.
            dao.insert(MileLia("random_soul_soup", text, System.currentTimeMillis()))
		} catch (e: Exception) {
			e.printStackTrace()
		} finally {
			AppUtils.dismissLoadingDialog()
		}
	
	}
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_random_earthy_love_story, menu)
        return super.onCreateOptionsMenu(menu)
    }
    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.soul_soup_refresh) {
            AppHelpers.logEvent(null,"random_soul_soup_refresh")
            // Each tap launches its own coroutine, so quick taps can have several requests in
            // flight; whichever finishes last sets the text, and each successful one adds its own
            // history entry.
            lifecycleScope.launch {
                loadSoulSoup()
            }
            // 每5次刷新展示插屏广告
            refreshCount++
            if (refreshCount % 5 == 0) {
                // The counter goes up after the load is launched, so the 5th, 10th and 15th taps
                // show the ad.
                ToolBoxAdManager.showInterstitialImmediately(this, "random_soul_soup_refresh")
            }
        } else if (menuItem.itemId == R.id.soul_soup_history) {
            AppHelpers.logEvent(null,"random_soul_soup_history")
            val i = Intent(this, ToolViewHistoryActivity::class.java)
            // This name matches the one used when saving in loadSoulSoup, so the history screen
            // can list those entries.
            i.putExtra("TOOL_NAME","random_soul_soup")
            launcherResult.launch(i)
        } 
        return super.onOptionsItemSelected(menuItem)
    }
}
