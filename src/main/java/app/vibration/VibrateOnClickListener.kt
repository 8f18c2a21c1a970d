package app.vibration

import android.os.Vibrator
import android.view.View

/**
 * Buttons of the vibration test dialog (showVibrationDialog): kind 0 starts a repeating vibration,
 * kind 1 stops it.
 */
class VibrateOnClickListener(private val vibrator: Vibrator, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> vibrator.vibrate(longArrayOf(0L, 500L, 500L), 0)
            1 -> vibrator.cancel()
        }
    }
}
