/*
 * Plays a keyboard-tap haptic on a view, skipping any request within 20 ms of this helper's last
 * played feedback.
 */
package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackHelper {

    private var lastFeedbackTime = 0L

    fun performFeedback(view: View) {
        val current = System.currentTimeMillis()
        if (current - lastFeedbackTime <= 20) return
        lastFeedbackTime = current
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
