package listeners

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import work.ralroto.sdk.dev.SDKTestActivity

/**
 * Toolbar navigation of the decibel meter (2), search (8), support (9), clock card (10), clock function (11),
 * day news (14), hot search (15), random quote (20), video wallpaper (22, 23, 24) and nine-grid (16) screens: each closes its screen. 26 is the
 * SDK's floating button (built on the application): it opens the SDK test screen.
 */
class ActivityClickListener(private val activity: Context, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            2, 8, 9, 10, 11, 14, 15, 16, 20, 22, 23, 24 -> (activity as Activity).finish()
            26 -> activity.startActivity(Intent(activity, SDKTestActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
