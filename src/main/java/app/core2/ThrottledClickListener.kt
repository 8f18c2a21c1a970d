/*
 * Runs the wrapped action at most once per 1000 ms of elapsedRealtime; clicks inside that window
 * are dropped and do not restart the timer.
 */
package app.core2

import android.os.SystemClock
import android.view.View

class ThrottledClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    companion object {
        private const val THROTTLE_DELAY = 1000L
    }

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < THROTTLE_DELAY) {
            return
        }
        this.lastClickTime = SystemClock.elapsedRealtime()
        this.action.invoke(view)
    }
}
