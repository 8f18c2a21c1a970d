/*
 * Shows the home tab, a list of the tools the user has starred. The list is rebuilt from the tool
 * DAO each time the tab is shown and whenever a RefreshEvent arrives: starred records give tool
 * ids, ToolUtils turns the ids into tools, and the adapter receives the result. Lazy view setup
 * attaches the adapter, its empty layout and its item listeners. Hiding the tab makes the content
 * transparent, so the next lazy load fades it back in over one second.
 */
package cn.ralroto.toolbox.ui.main

import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import cn.ralroto.toolbox.ui.search.adapter.ToolAdapter
import cn.ralroto.toolboxlib.service.ApiClient
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.FragmentHomeBinding
import tooldb.ToolDaoImpl
import app.db2.DaoHolder
import app.tool.data.ToolInfoStar
import events.RefreshEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import work.ralroto.common.base.fragment.BaseFragment

/**
 * 首页
 *
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    override fun onShow() {
        super.onShow()
        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        // 显示之前刷新
        val toolDao = DaoHolder.toolDao as ToolDaoImpl
        // The line above casts to ToolDaoImpl, which throws ClassCastException if
        // DaoHolder.toolDao holds any other type.
        @Suppress("UNCHECKED_CAST")
        val toolInfoStars = toolDao.all()
        // Ids keep the order in which the DAO returns records, so stars for tools 3 and 7 give [3,
        // 7] for the lookup below.
        val indexs = toolInfoStars.map {
            it.toolId
        }
        // 根据 id 获取工具集合
        val tools = ToolUtils.getToolsByIds(ArrayList<Number>(indexs))

        // Replaces the adapter's whole list, so a removed star disappears on the next show; with
        // no stars, the empty view set in onLazyInitView appears.
        adapter.setList(tools)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        LogUtils.d("toolbox", "lazyLoad")

        // 每次进去之后动画
        ObjectAnimator.ofFloat(binding.coordinatorLayout, "alpha", 0f, 1f)
            .setDuration(1000).start()

        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        // 异步获取文本并显示为副标题
        lifecycleScope.launch {
            try {
                val poetry = ApiClient.service.poetry()
                binding.toolbar.subtitle = poetry
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Paired with lazyLoad: alpha is set to 0 here, and on the next load the animator takes
     * coordinatorLayout from 0 back to 1 over 1000 ms.
     */
    override fun onHidden() {
        super.onHidden()

        LogUtils.d("toolbox", "onHidden")
        // 隐藏时先把透明度置为 0，再次进入时执行渐显动画
        binding.coordinatorLayout.alpha = 0f


    }

    /**
     * Created with the fragment and kept for its whole life, so onShow and onMessageEvent can fill
     * it whether or not the RecyclerView has been bound yet.
     */
    val adapter: ToolAdapter = ToolAdapter()

    override fun onLazyInitView(savedInstanceState: Bundle?, binding: FragmentHomeBinding) {

        binding as FragmentHomeBinding

        LogUtils.d("toolbox", "onLazyInitView")

        // 根布局渐显动画
        ObjectAnimator.ofFloat(binding.root, "alpha", 0f, 1f)
            .setDuration(1000).start()

        // 初始化沉浸式
        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(R.color.toolbar_bg)
            statusBarDarkFont(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL))
            navigationBarDarkIcon(resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL), 0.2f)
            init()
        }

        binding.recyclerView.apply {
            // this@HomeFragment is needed because inside apply the plain name adapter refers to
            // the RecyclerView's own property.
            adapter = this@HomeFragment.adapter
            // 设置没有数据的时候 emptyView
            this@HomeFragment.adapter.setEmptyView(R.layout.star_empty)
            // Separate HomeItemListener instances handle clicks and long clicks, and both hold
            // this fragment.
            this@HomeFragment.adapter.setOnItemClickListener(HomeItemListener(this@HomeFragment))
            this@HomeFragment.adapter.setOnItemLongClickListener(HomeItemListener(this@HomeFragment))
        }

    }

    /**
     * EventBus delivers RefreshEvent here on the main thread, which setList needs because it
     * changes views. The body repeats the reload done in onShow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // 收到事件后刷新列表
        val toolDao = DaoHolder.toolDao as ToolDaoImpl
        @Suppress("UNCHECKED_CAST")
        val toolInfoStars = toolDao.all()
        val indexs = toolInfoStars.map {
            it.toolId
        }
        // 根据 id 获取工具集合
        val tools = ToolUtils.getToolsByIds(ArrayList<Number>(indexs))

        adapter.setList(tools)
    }

}
