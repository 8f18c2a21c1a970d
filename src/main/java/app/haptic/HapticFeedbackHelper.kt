package app.haptic

import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackHelper {

    /**
     * Plays the keyboard-tap haptic effect through the given view.
     */
    fun performFeedback(view: View) {
        val current = System.currentTimeMillis()
        if (current <= 20) return
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
