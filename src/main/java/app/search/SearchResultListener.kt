/*
 * Handles taps and long presses on SearchToolActivity's result list. A tap opens the tool in
 * BrowserActivity with its url and display name when the activity's toolType is
 * "tool_type_online", and otherwise through ToolUtils.launchTool. A long press builds a VIEW
 * intent for MainActivity that carries the tool id and passes it to ToolUtils.showToolOptions.
 */
package app.search

import android.content.Intent
import android.view.View
import cn.ralroto.toolbox.MainActivity
import cn.ralroto.toolbox.ui.search.SearchToolActivity
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import app.tool.ToolInfo
import work.ralroto.common.base.activity.BaseToolActivity

class SearchResultListener(val activity: SearchToolActivity)
    :OnItemClickListener, OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter items must be ToolInfo, or the cast throws.
        val toolInfo = adapter.getItem(position) as ToolInfo
        if (activity.toolType=="tool_type_online") {
            BrowserActivity.launch(activity, toolInfo.url, toolInfo.displayName)
        } else {
            ToolUtils.launchTool(activity, toolInfo)
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val toolInfo = adapter.getItem(position) as ToolInfo
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra(BaseToolActivity.toolInfoId, toolInfo.id)
        intent.action = Intent.ACTION_VIEW
        ToolUtils.showToolOptions(activity,intent,toolInfo)
        // Returning true marks the long press as handled.
        return true
    }


}
