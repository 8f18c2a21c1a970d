/*
 * Shows one timeline, picked by the id in the launching intent, as a list under a collapsing
 * toolbar with a menu and an add button. onCreate must read and check that id first, because
 * loading, the adapter and the click handlers all use it. The view model's timeline, rows and
 * loading data reach the screen through observers wrapping TimelineActivityUpdater instances, each
 * built with a different selector number.
 */
package tools.timeline

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityTimelineBinding
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import app.dispatch4.ModeDispatcher
import locale.LocaleWrapper
import observers.FunctionObserver
import tools.timeline.adapter.TimelineAdapter
import tools.timeline.viewmodel.TimelineViewModel

class TimelineActivity : AppCompatActivity() {
    lateinit var binding: ActivityTimelineBinding
    val viewModel: TimelineViewModel by viewModels()
    lateinit var adapter: TimelineAdapter

    /**
     * -1 means no timeline; onCreate replaces it with the intent extra, which also falls back to
     * -1 when absent.
     */
    var timelineId: Long = -1L

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * activity result API requires; results go to the ModeDispatcher callback.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ModeDispatcher(13) as ActivityResultCallback<ActivityResult>)

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context becomes the base, so later resource and string lookups go through
        // LocaleWrapper's result.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimelineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        timelineId = intent.getLongExtra("extra_timeline_id", -1L)
        // Example: an intent without extra_timeline_id gives -1, so a toast shows and finish runs;
        // the return skips all view and observer setup for the closing activity.
        if (timelineId == -1L) {
            ToastUtils.showShort(getString(R.string.toolbox_lib_invalid_event))
            finish()
            return
        }
        // Loading may start before the observers attach, because LiveData hands its latest value
        // to an observer once it starts observing.
        viewModel.loadTimeline(timelineId)
        // Dark bar icons unless the configuration reports night mode (uiMode 33)
        ImmersionBar.with(this).also {
            it.titleBar(binding.toolbar)
            it.statusBarColor(android.R.color.transparent)
            it.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            it.statusBarDarkFont(resources.configuration.uiMode != 33)
            it.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            it.init()
        }
        binding.toolbar.setNavigationOnClickListener(TimelineActivityClickListener(this, 0))
        binding.collapsingToolbar.title = getString(R.string.timeline_title)
        binding.collapsingToolbar.subtitle = getString(R.string.timeline_loading)
        binding.toolbar.setOnMenuItemClickListener(TimelineToolbarHandler(this))
        
        // The adapter gets the timeline id, an opener for item taps and an updater with selector 3
        // to call back into this activity.
        adapter = TimelineAdapter(timelineId, TimelineItemOpener(this), TimelineActivityUpdater(this, 3))
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.fabAdd.setOnClickListener(TimelineActivityClickListener(this, 1))
        // Observers are tied to this activity's lifecycle, so they stop receiving updates once it
        // is destroyed.
        viewModel.timeline.observe(this, FunctionObserver(TimelineActivityUpdater(this, 0), 9))
        viewModel.rows.observe(this, FunctionObserver(TimelineActivityUpdater(this, 1), 9))
        viewModel.loading.observe(this, FunctionObserver(TimelineActivityUpdater(this, 2), 9))
    }

    companion object {
        private const val FLAGS = 0
    }
}
