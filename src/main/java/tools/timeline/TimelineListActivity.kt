/*
 * Lists timelines in a RecyclerView and redraws from view-model LiveData. The timelines, loading
 * and message streams each reach a TimelineListUpdater with its own code through ObserverAdapter,
 * and the adapter is given three more updaters with codes 3 to 5 as its callbacks. Clicks on the
 * toolbar navigation and the add button go to TimelineListClickListener with codes 0 and 1.
 * Results from activities started through activityLauncher go to ModeDispatcher(14).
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
import cn.ralroto.toolboxlib.databinding.ActivityTimelineListBinding
import com.gyf.immersionbar.ImmersionBar
import app.dispatch4.ModeDispatcher
import locale.LocaleWrapper
import observer.ObserverAdapter
import tools.timeline.adapter.TimelineListAdapter
import tools.timeline.viewmodel.TimelineListViewModel

/**
 * 时间轴列表页面
 */
class TimelineListActivity : AppCompatActivity() {
    lateinit var binding: ActivityTimelineListBinding
    lateinit var adapter: TimelineListAdapter
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes
     * and keeps its LiveData values.
     */
    val viewModel: TimelineListViewModel by viewModels()

    /**
     * 使用新的 ActivityResult API 处理 Activity 结果
     */
    // 声明全局Launcher
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ModeDispatcher(14) as ActivityResultCallback<ActivityResult>
    )

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTimelineListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 状态栏
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.toolbar)
        bar.statusBarColor(android.R.color.transparent)
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        bar.statusBarDarkFont(resources.configuration.uiMode != 33)
        bar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        bar.init()

        binding.toolbar.setNavigationOnClickListener(TimelineListClickListener(this, 0))
        binding.collapsingToolbar.title = getString(R.string.timeline_title) // 设置标题
        binding.collapsingToolbar.subtitle = getString(R.string.timeline_subtitle) // 设置副标题

        // 初始化RecyclerView
        adapter =
            TimelineListAdapter(
                TimelineListUpdater(this, 3),
                TimelineListUpdater(this, 4),
                TimelineListUpdater(this, 5)
            )

        // A default LinearLayoutManager stacks rows vertically.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // 添加按钮点击事件
        binding.addButton.setOnClickListener(TimelineListClickListener(this, 1))

        // Observing with this activity as owner delivers values only while it is started and
        // removes the observers when it is destroyed.
        viewModel.timelines.observe(this, ObserverAdapter(TimelineListUpdater(this, 0), 10))
        viewModel.loading.observe(this, ObserverAdapter(TimelineListUpdater(this, 1), 10))
        viewModel.message.observe(this, ObserverAdapter(TimelineListUpdater(this, 2), 10))
    }

    companion object {

        const val zeroValue = 0
    }
}
