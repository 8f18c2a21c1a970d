/*
 * Shows a random joke fetched over HTTP in a collapsing-toolbar screen, with refresh and history
 * actions in the options menu. initView styles the system bars, sets up the toolbar and sends the
 * first request through loadJoke, which hands the task a ToolCallback built from this activity and
 * the code 1. showJoke fills the toolbar title and body text from a JSON reply. The history screen
 * is opened through the launcher registered in initData.
 */
package tools.random_joke

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityRandomJokeBinding
import com.gyf.immersionbar.ImmersionBar
import app.http.FormRequest
import app.network2.ToolCallback
import org.json.JSONObject
import app.util.AppHelpers
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.ToolBoxAdManager

class RandomJokeActivity : BaseToolActivity<ActivityRandomJokeBinding>(R.layout.activity_random_joke) {

    /**
     * Counts refresh taps for the life of this instance; it starts at 0, is never reset and only
     * feeds the interstitial check in onOptionsItemSelected.
     */
    private var refreshCount = 0
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * Assigned in initView, so getContext returns null until initView has run.
     */
    private var activity: RandomJokeActivity? = null

    fun getContext(): Context? = activity

    override fun initData() {
        // The launcher must exist before onOptionsItemSelected calls launch on it, and AndroidX
        // only accepts registration before the activity is started.
        super.initData()
        // Runs when the history screen returns. A result carrying an Intent replaces the shown
        // text with its "history" extra, or with an empty string if the extra is absent. A result
        // without data leaves the text unchanged.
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
        activity = this@RandomJokeActivity
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            .init()
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.random_jokes)
        binding.toolbar.setNavigationOnClickListener { finish() }
 
        loadJoke()
 
        showExpressAd(binding.adContent)
    }
 
    private fun loadJoke(){
        AppUtils.hideKeyboard(this)
        val list = ArrayList<String>()
        // The base URL comes from the app_config preferences with a fallback, and "joke" is
        // appended with no separator, so a stored base URL needs its trailing slash; the WebView
        // default user agent goes out as the User-Agent header.
        val body = FormRequest(com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("joke_base_url", "https://api.toolbox.example/") + "joke", null, linkedMapOf(Pair("User-Agent", WebSettings.getDefaultUserAgent(this))))
        body.parts = list
        val task = body.createTask()
        task.execute(ToolCallback(this, 1))
    }

    fun showJoke(resp : String){
        // Expects a reply shaped like {"result":{"title":...,"content":...}}; both values are read
        // before either view is touched, so a missing field makes org.json throw JSONException
        // before the title or text changes.
        val r = JSONObject(resp).getJSONObject("result").getString("content")
        val title = JSONObject(resp).getJSONObject("result").getString("title")
        binding.collapsingToolbar.title = title
        binding.tvContent.text = r
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_random_joke, menu)
        return super.onCreateOptionsMenu(menu)
    }
 
    @SuppressLint("NonConstantResourceId")
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.joke_refresh) {
            AppHelpers.logEvent(null,"random_joke_refresh")
            loadJoke()
            // 每5次刷新展示插屏广告
            refreshCount++
            if (refreshCount % 5 == 0) {
                // The counter goes up after loadJoke is called, so starting from 0 the 5th, 10th
                // and 15th taps show the ad.
                ToolBoxAdManager.showInterstitialImmediately(this, "random_joke_refresh")
            }
        } else if (menuItem.itemId == R.id.joke_history) {
            AppHelpers.logEvent(null,"random_joke_history")
            val i = Intent(this, ToolViewHistoryActivity::class.java)
            // The history screen gets "random_jokes" as TOOL_NAME, and its reply comes back
            // through launcherResult.
            i.putExtra("TOOL_NAME","random_jokes")
            launcherResult.launch(i)
        }
        // The superclass result is returned on every branch, so items not matched above still get
        // the default handling.
        return super.onOptionsItemSelected(menuItem)
    }
}
