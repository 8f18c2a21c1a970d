package androidx.media3.exoplayer.audio

import android.app.Activity
import reflect.x_2

/**
 * A task posted back to a screen, picked by kind; target is the screen and payload what it needs.
 * Kinds 7, 17, 18, 22, 24 and 28 follow a finished image save: payload is the saved file's path,
 * which the screen reports.
 */
class g_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7, 17, 18, 22, 24, 28 -> x_2.D(target as Activity, payload as String)
        }
    }
}
