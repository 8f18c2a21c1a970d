package app.vibration

import android.content.DialogInterface
import android.os.Vibrator

/** Closing the vibration test dialog stops any vibration it started. */
class VibrateOnDismissListener(private val vibrator: Vibrator) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        vibrator.cancel()
    }
}
