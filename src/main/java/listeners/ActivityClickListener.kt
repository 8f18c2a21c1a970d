package listeners

import android.app.Activity
import android.view.View

/**
 * Toolbar navigation of the decibel meter (2), search (8), support (9), clock card (10), clock function (11),
 * day news (14), hot search (15) and random quote (20) screens: each closes its screen.
 */
class ActivityClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            2, 8, 9, 10, 11, 14, 15, 20 -> activity.finish()
        }
    }
}
