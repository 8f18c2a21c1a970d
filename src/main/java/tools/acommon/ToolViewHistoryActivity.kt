/*
 * Lists one tool's saved history records. initView sets up the toolbar and calls loadHistory,
 * which reads rows synchronously through Room's performBlocking with a QueryFunction built from
 * toolName and 10. It then hands the rows to a ToolViewHistoryAdapter chosen by the matching
 * ToolId. The options menu offers clearing all history behind a confirmation dialog.
 */
package tools.acommon

import tooldb.CacheDaoImpl
import app.db2.DaoHolder
import app.tool.data.MileLia
import app.ui.listeners.DelegateInitializer
import app.scoreboard.ui.QueryFunction
import milelia.HistoryItemListener

import android.view.Menu
import android.view.MenuItem

import androidx.room.util.performBlocking

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityToolsViewHistoryBinding
import cn.ralroto.toolboxlib.model.ToolId

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import work.ralroto.common.base.activity.BaseToolActivity

/**
 * 通用工具历史记录列表界面
 */
class ToolViewHistoryActivity: BaseToolActivity<ActivityToolsViewHistoryBinding>(R.layout.activity_tools_view_history) {

    /**
     * Resolved on first access and cached for the later reads in initView and loadHistory; the
     * value must be a String or the cast throws ClassCastException.
     */
    val toolName by lazy { DelegateInitializer(this, 4).invoke() as String }

    override fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        LogUtils.d(toolName)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        loadHistory()
    }

    fun loadHistory() {
        // The cast throws ClassCastException unless timelineDao is a CacheDaoImpl, whose db
        // performBlocking needs; the query blocks the calling thread until the list returns.
        val dao = DaoHolder.timelineDao as CacheDaoImpl
        // 只读查询，不开启事务
        @Suppress("UNCHECKED_CAST")
        val list = performBlocking(dao.db, true, false, QueryFunction(toolName, 10)) as List<MileLia>
        LogUtils.d("加载历史记录: ${list.size} 条, tool=${toolName}")
        // ToolId.valueOf needs toolName to equal a constant's name exactly, otherwise it throws
        // IllegalArgumentException; the adapter uses that id to decide how every row is bound.
        val adapter = ToolViewHistoryAdapter(ToolId.valueOf(toolName))
        binding.recyclerView.adapter = adapter
        // An empty result shows the placeholder layout and skips setList.
        if(list.isEmpty()) {
            adapter.setEmptyView(R.layout.tools_history_empty)
        } else {
            adapter.setList(list)
        }
        adapter.setOnItemClickListener(HistoryItemListener(adapter, this))
        adapter.setOnItemLongClickListener(HistoryItemListener(adapter, this))
    }

    companion object {
        const val ZERO = 0
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tools_history, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.history_clear_all -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.toolbox_lib_clear_history_title)
                    .setMessage(R.string.toolbox_lib_clear_history_message)
                    // Confirming deletes the tool's rows, then the list is loaded again.
                    .setPositiveButton(R.string.am7_txt_confirm, app.dialog.DialogClickListener(this, 1))
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
