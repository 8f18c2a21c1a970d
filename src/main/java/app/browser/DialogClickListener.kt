package app.browser

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebView
import androidx.room.util.performBlocking
import app.db2.AppRegistry
import app.toast.ToastHelper
import app.tool.ToolInfo
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus
import timeline.Timeline
import timeline.TimelineItem
import tooldb.ToolboxDatabase
import tools.timeline.TimelineActivity
import tools.timeline.TimelineListActivity
import work.ralroto.common.tools.PermissionUtils

/**
 * Positive button of a confirmation dialog. kind picks the branch and the casts: 0 (browser
 * activity, hit test result) saves the long-pressed image once storage access is granted, 8 (tool,
 * activity) deletes the tool's usage record, 13 deletes an event shown in TimelineActivity, 14
 * deletes a timeline listed in TimelineListActivity.
 */
class DialogClickListener(val kind: Int, val target: Any, val payload: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val activity = target as BrowserActivity
                val hitTestResult = payload as WebView.HitTestResult
                PermissionUtils.reqManageExternalStorage(
                    activity,
                    CallbackDispatcher(0, activity, hitTestResult.extra!!)
                )
            }

            8 -> {
                val toolInfo = target as ToolInfo
                val activity = payload as Activity
                val usage = AppRegistry.database.getToolUsageDao() as ToolboxDatabase
                performBlocking(usage.db, false, true) { connection ->
                    val statement = connection.prepare("DELETE FROM tool_usage WHERE toolId = ?")
                    try {
                        statement.bindLong(1, toolInfo.id.toLong())
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                ToastHelper.successText(activity, 0, activity.getString(R.string.toolbox_lib_deleted_success)).show()
                EventBus.getDefault().post(RefreshEvent())
            }

            13 -> (target as TimelineActivity).viewModel.deleteItem(payload as TimelineItem)
            14 -> (target as TimelineListActivity).viewModel.deleteTimeline(payload as Timeline)
        }
    }
}
