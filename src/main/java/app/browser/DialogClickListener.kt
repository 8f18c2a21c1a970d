package app.browser

import android.content.DialogInterface
import timeline.Timeline
import timeline.TimelineItem
import tools.timeline.TimelineActivity
import tools.timeline.TimelineListActivity

/**
 * Positive button of a confirmation dialog. kind picks the branch and the casts: 13 deletes an
 * event shown in TimelineActivity, 14 deletes a timeline listed in TimelineListActivity.
 */
class DialogClickListener(val kind: Int, val target: Any, val payload: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            13 -> (target as TimelineActivity).viewModel.deleteItem(payload as TimelineItem)
            14 -> (target as TimelineListActivity).viewModel.deleteTimeline(payload as Timeline)
        }
    }
}
