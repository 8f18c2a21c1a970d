package app.browser

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.Toast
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
 * event shown in TimelineActivity, 14 a timeline listed in TimelineListActivity. Mode 12 (preset
 * minutes, PomodoroActivity): a preset becomes the work duration, the last entry asks for a custom one.
 * Mode 8 (tool, activity): the tool's usage record is deleted. Mode 2 (history row, history screen)
 * deletes that row. Mode 1 picks a scoreboard round's winner.
 */
class DialogClickListener(val mode: Int, val first: Any, val second: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            13 -> (first as TimelineActivity).viewModel.deleteItem(second as TimelineItem)
            14 -> (first as TimelineListActivity).viewModel.deleteTimeline(second as Timeline)
            12 -> {
                val values = first as Array<Int>
                val activity = second as tools.pomodoro.PomodoroActivity
                if (which < values.size) {
                    activity.setWorkMinutes(values[which])
                } else {
                    // The custom entry: a number field, checked by ClickDispatcher's kind 9 on confirm.
                    val editText = android.widget.EditText(activity)
                    editText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                    val custom = com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.toolbox_lib_customize))
                        .setView(editText)
                        .setPositiveButton(work.ralroto.common.R.string.am7_txt_confirm, null)
                        .setNegativeButton(work.ralroto.common.R.string.am7_txt_cancel, null)
                        .create()
                    custom.setOnShowListener(app.whiteboard.ButtonWiringShowListener(editText, activity.storage.getWorkDuration().toString(), custom, activity))
                    custom.show()
                }
            }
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

            // Mode 2 (history row, ToolViewHistoryActivity): the long-pressed row is deleted and
            // the list loaded again.
            2 -> {
                val item = first as app.tool.data.MileLia
                val activity = second as tools.acommon.ToolViewHistoryActivity
                performBlocking((app.db2.DaoHolder.timelineDao as tooldb.CacheDaoImpl).db, false, true) { connection ->
                    val statement = connection.prepare("DELETE FROM tool_history WHERE tool_name = ? AND content = ?")
                    try {
                        statement.bindText(1, item.toolName)
                        statement.bindText(2, item.content)
                        statement.step()
                    } finally {
                        statement.close()
                    }
                }
                activity.loadHistory()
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
                ToastHelper.successText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.toolbox_lib_deleted_success)).show()
                EventBus.getDefault().post(RefreshEvent())
            }
        }
    }
}
