package listeners

import android.app.Activity
import android.view.View

/**
 * Toolbar navigation of the search (8) and support (9) screens: both close their screen.
 */
class ActivityClickListener(private val activity: Activity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            8, 9 -> activity.finish()
        }
    }
}
