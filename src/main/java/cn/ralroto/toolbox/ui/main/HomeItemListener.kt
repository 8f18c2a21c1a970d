/*
 * Handles taps and long presses on home-screen list items, and both read the adapter item at the
 * position as a ToolInfo.
 */
package cn.ralroto.toolbox.ui.main

import android.view.View
import app.tool.ToolInfo
import cn.ralroto.toolbox.MainActivity
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

class HomeItemListener(private val fragment: HomeFragment) : OnItemClickListener,
    OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast throws ClassCastException if the adapter holds anything other than ToolInfo.
        val item = adapter.getItem(position) as ToolInfo
        ToolUtils.launchTool(fragment.requireActivity(), item)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = adapter.getItem(position) as ToolInfo
        val activity = fragment.requireActivity()
        // The options sheet receives an action object that MainActivity builds for this tool.
        ToolUtils.showToolOptions(activity, MainActivity.buildToolAction(fragment.requireActivity(), item), item)
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        return true
    }
}
