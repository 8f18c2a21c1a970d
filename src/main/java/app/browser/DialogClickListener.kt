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
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.RoundData
import work.ralroto.common.tools.PermissionUtils

/**
 * Confirm button of the browser's and the tool options' dialogs. Mode 0 (browser activity, hit
 * test result): once storage access is granted, the long-pressed image is saved. Mode 13 deletes an
 * event shown in TimelineActivity, 14 a timeline listed in TimelineListActivity. Mode 8 (tool,
 * activity): the tool's usage record is deleted. Mode 1 picks a scoreboard round's winner.
 */
class DialogClickListener(val mode: Int, val first: Any, val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            13 -> (first as TimelineActivity).viewModel.deleteItem(second as TimelineItem)
            14 -> (first as TimelineListActivity).viewModel.deleteTimeline(second as Timeline)
            // Mode 1 (scoreboard settings, player names): entry 0 is "no winner, next round", entry
            // i gives the round to player i - 1 (small score + 1); either way a new round follows
            // the current one, as a tap on a small score does on the board.
            1 -> {
                val activity = first as ScoreBoardSettingsActivity
                val data = activity.matchData
                if (which > 0) data.players[which - 1].totalSmallScore += 1
                while (data.rounds.size > data.currentRound + 1) data.rounds.removeAt(data.rounds.size - 1)
                data.rounds.add(RoundData(MutableList(data.players.size) { 0 }))
                data.currentRound = data.rounds.size - 1
                activity.saveMatchData()
                activity.bindMatchData()
            }
            0 -> {
                val activity = first as BrowserActivity
                val hitTestResult = second as WebView.HitTestResult
                PermissionUtils.reqManageExternalStorage(
                    activity,
                    CallbackDispatcher(0, activity, hitTestResult.extra!!)
                )
            }

            else -> {
                val toolInfo = first as ToolInfo
                val activity = second as Activity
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
        }
    }
}
