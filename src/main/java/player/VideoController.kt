package player

import android.content.Context
import android.widget.FrameLayout

/**
 * A video controller view. updateRunnable refreshes the progress; isScheduled is true while one
 * refresh is posted, so no second one is queued.
 */
open class VideoController(context: Context) : FrameLayout(context) {
    @JvmField
    var isScheduled = false

    @JvmField
    val updateRunnable = Runnable { isScheduled = false }

    /** Drops a pending refresh. */
    open fun release() {
        removeCallbacks(updateRunnable)
        isScheduled = false
    }
}
