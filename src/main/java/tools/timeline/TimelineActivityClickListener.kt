package tools.timeline

import android.content.Intent
import android.view.View

// action 0 closes the screen, any other value opens the editor for a new item
class TimelineActivityClickListener(private val activity: TimelineActivity, private val action : Int) : View.OnClickListener {

    override fun onClick (v: View) {
        with(activity) {
            when (action) {
                0 -> finish()

                else -> {
                    val intent = Intent(this, TimelineEditActivity::class.java).apply {
                        // Only the timeline id is sent, with no item id, unlike the detail
                        // screen's edit action, which also sends one.
                        putExtra("extra_timeline_id", timelineId)
                    }
                    activityLauncher.launch(intent)
                }
            }
        }
    }
}
