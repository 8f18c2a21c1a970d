package app.media2

import android.util.Log

object MediaUtils {

    /** Set by the ad adapter loader from the slot's load_can_log extra. */
    @JvmField
    var sCanLog: Boolean = false

    /** Logs the message tagged with the name of the thread it was logged on. */
    @JvmStatic
    fun logThreadMessage(message: String) {
        Log.d("MediaUtils", "[" + Thread.currentThread().name + "] " + message)
    }
}
