package listeners

import android.app.Activity
import android.view.View

/**
 * Toolbar navigation of the decibel meter (2), search (8) and support (9) screens: each closes its screen.
 */
class ActivityClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            2, 8, 9 -> activity.finish()
        }
    }
}
