package milelia

import tools.acommon.ToolViewHistoryActivity

/**
 * Posted to the history list once a change to the tool's saved results is written: the list is
 * loaded again from the table. kind is 0 for that reload.
 */
class HistoryRunnable(private val activity: ToolViewHistoryActivity, private val kind: Int) : Runnable {
    override fun run() {
        activity.loadHistory()
    }
}
