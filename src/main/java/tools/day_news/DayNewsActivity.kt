/*
 * Shows a daily news digest. After the screen is set up, it fetches one response from the remote
 * service, stores it as JSON in the timeline table under the key "daily60", and renders its images
 * and headline list. The whole fetch is skipped when AppUtils reports an active VPN, and the views
 * then stay unfilled. The options menu adds a folder entry in code, a save action passed through a
 * storage permission request, and a history screen whose result goes to CallbackDispatcher with
 * the CallbacksDay code.
 */
package tools.day_news

import app.dispatch3.ActionHandler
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
import cn.ralroto.toolboxlib.databinding.ActivityDayNewsBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.News60sResp
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import app.db2.DaoHolder
import app.tool.data.MileLia
import java.io.File
import kotlinx.coroutines.launch
import listeners.ActivityClickListener
import app.toolbox.toggle.ToolToggleListener
import tools.acommon.ToolViewHistoryActivity
import app.util.AppUtils
import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class DayNewsActivity :
    BaseToolActivity<ActivityDayNewsBinding>(R.layout.activity_day_news) {

    /**
     * Public and mutable, set only by showNews to the main image URL; it stays null until a
     * response has been shown.
     */
    var imageUrl: String? = null

    /**
     * Assigned in initData, so the history menu item must not be reached before initData has run,
     * or the lateinit access throws.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    override fun initData() {
        super.initData()
        // The Activity Result API requires registration during setup, before the activity reaches
        // STARTED, which is why this happens in initData and not in the menu handler.
        launcherResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, CallbacksDay) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
    }

    override fun initView() {
        //setting status bar color
        ImmersionBar.with(this).run {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(CommonR.color.md_theme_background)
            // Dark status-bar font and dark navigation icons follow the same test on the whole
            // uiMode integer, so they always switch together.
            statusBarDarkFont(resources.configuration.uiMode != 33)
            navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            init()
        }
        // sets top toolbar title
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbar.title = getString(R.string.daily60) //set title
        binding.collapsingToolbar.subtitle = getString(R.string.daily60_subtitle) //set subtitle
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, ClickId))
        // The network request runs only when no VPN is active. Otherwise nothing is fetched and
        // this block never dismisses the loading dialog.
        if (!AppUtils.isVpnActive(this)) {
            AppUtils.hideKeyboard(this)
            lifecycleScope.launch {
                try {
                    // The request runs in lifecycleScope, so it is cancelled when the activity is
                    // destroyed.
                    val resp = ApiClient.service.news60s()

                    // The response is stored before rendering, so the record exists even if
                    // showNews throws. "daily60" is the same key passed as TOOL_NAME to the
                    // history screen.
                    DaoHolder.timelineDao.insert(
                        MileLia("daily60", GsonUtils.toJson(resp), System.currentTimeMillis())
                    )
                    showNews(resp)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs on success and on failure, so the loading dialog is closed whenever a
                    // started request ends.
                    AppUtils.dismissLoadingDialog()
                }
            }
        }
        binding.toggleGroup.addOnButtonCheckedListener(ToolToggleListener(this, ClickId3))
    }

    /**
     * Fills every content view from one response: two Glide loads with cross-fade for the header
     * and main images, then the headline text and fields changed after a delayed transition so the
     * change animates.
     */
    fun showNews(news: News60sResp) {
        imageUrl = news.data.image
        //download the image
        Glide.with(this)
            .load(news.data.head_image)
            .fitCenter()
            .priority(Priority.IMMEDIATE)
            .transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .into(binding.imageView2) //load remote image
        // head_image went to imageView2 above and image goes to imageView here. Both are requested
        // at IMMEDIATE priority.
        Glide.with(this)
            .load(news.data.image)
            .fitCenter()
            .priority(Priority.IMMEDIATE)
            .transition(
                DrawableTransitionOptions.with(
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                )
            )
            .into(binding.imageView) //load remote image
        //show content
        TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
        // news.data.news is round-tripped through Gson into a list of strings, and each entry is
        // followed by a blank line. For example, ["a","b"] becomes "a\n\nb\n\n", with the trailing
        // separator kept.
        binding.textView3.text = Gson().fromJson<ArrayList<String>>(
            Gson().toJson(news.data.news),
            StringListTypeToken().type
        )!!
            .toTypedArray()
            .let { newsArray ->
                StringBuilder().apply {
                    newsArray.forEach {
                        this.append(it).append("\n\n")
                    }
                }
            }
            .toString()
        binding.textView2.setText(R.string.day_news_title)
        binding.textView.text = news.data.date
        binding.textView4.text = news.data.weiyu
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The item with id 9999 is added in code before menu_news is inflated and is matched by
        // that id in onOptionsItemSelected. A null menu adds nothing.
        menu?.add(0, 9999, 0, "打开目录")?.apply {
            setIcon(R.drawable.ic_twotone_folder_open_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menuInflater.inflate(R.menu.menu_news, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when {
            menuItem.itemId == 9999 -> {
                // The folder is created if missing before any storage permission is requested.
                val path = FileUtil.getAppPath("图片")
                File(path).apply {
                    if (!this.exists()) {
                        this.mkdirs()
                    }
                }
                val dir = path!!
                // shows the folder where the images are stored
                PermissionUtils.reqManageExternalStorage(this) {
                    MaterialAlertDialogBuilder(this)
                        .setMessage(dir)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                // Consumes the event. The other two branches fall through to the superclass call
                // at the end.
                return true
            }

            menuItem.itemId == R.id.new_save -> {
                // Saving is handed to ActionHandler with the ActionArgs code as the follow-up of
                // the permission request.
                PermissionUtils.reqManageExternalStorage(this, ActionHandler(this, ActionArgs))
            }

            menuItem.itemId == R.id.new_history -> {
                // The history screen's result comes back through the dispatcher registered in
                // initData.
                launcherResult.launch(
                    Intent(this, ToolViewHistoryActivity::class.java).apply {
                        putExtra("TOOL_NAME", "daily60")
                    }
                )

            }
        }
        return super.onOptionsItemSelected(menuItem)
    }


    companion object {
        private const val ActionArgs = 24
        private const val CallbacksDay = 5
        private const val ClickId = 14
        private const val ClickId3 = 2
    }
}
