/*
 * Closes the detail screen or opens the editor for its item, sending both the timeline id and the
 * item id.
 */
package tools.timeline

import android.content.Intent
import android.view.View

// action 0 closes the screen, any other value opens the editor for the shown item
class TimelineDetailClickListener(private val activity: TimelineDetailActivity, private val action : Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> activity.finish()

            else -> {
                val item = activity.item
                // With no item loaded the click does nothing and no editor starts.
                if (item != null) {
                    val intent = Intent(activity, TimelineEditActivity::class.java).apply {
                        putExtra("extra_timeline_id", activity.timelineId)
                        putExtra("extra_item_id", item.id)
                    }
                    activity.activityLauncher.launch(intent)
                }
            }
        }
    }
}
