/*
 * Opens the detail screen for a tapped item; the first argument must be the timeline id as a Long
 * and the second the TimelineItem, or the casts throw.
 */
package tools.timeline

import android.content.Intent


import timeline.TimelineItem

class TimelineItemOpener(private val activity: TimelineActivity) : (Any?, Any?) -> Unit {
    override fun invoke(v1: Any?, v2: Any?) {
        val timelineId = v1 as Long
        val item = v2 as TimelineItem

        val intent = Intent(activity, TimelineDetailActivity::class.java).apply {
            putExtra("extra_timeline_id", timelineId)
            putExtra("extra_item_id", item.id)
        }
        activity.activityLauncher.launch(intent)
    }
}
