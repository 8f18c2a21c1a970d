/*
 * Switches the first camera's torch from worker threads and refreshes widgets after each switch.
 * sendSos and the strobe loop in FlashTaskThread build timed sequences from torchOn and torchOff,
 * which share one lock on this object. flashThread holds the worker that stopStrobe and the
 * preference checks interrupt.
 */
package app.background

import android.content.Context
import android.hardware.camera2.CameraManager
import android.widget.ImageView

import app.downloader.PrefHelper
import app.util3.AppUtils
import work.tools.module.flashlight.R

class FlashlightStrobe {
    var cameraManager: CameraManager? = null
    var context: Context? = null
    var flashThread: Thread? = null
    lateinit var prefHelper: PrefHelper

    @Synchronized
    fun torchOff() {
        try {
            // A null cameraManager, an empty camera list or a camera error throws inside the try
            // and is swallowed, so the call then does nothing.
            cameraManager!!.setTorchMode(cameraManager!!.cameraIdList[0], false)
        } catch (ignored: Exception) {
        }
        if (context != null) AppUtils.notifyWidgetUpdate(context!!.getApplicationContext())
    }

    @Synchronized
    fun torchOn() {
        // A thread that is already interrupted never turns the torch on, while torchOff has no
        // such check.
        if (Thread.currentThread().isInterrupted) return
        try {
            cameraManager!!.setTorchMode(cameraManager!!.cameraIdList[0], true)
        } catch (ignored: Exception) {
        }
        if (context != null) AppUtils.notifyWidgetUpdate(context!!.getApplicationContext())
    }

    /** Flashes SOS in Morse code once. */
    fun sendSos(status: ImageView) {
        if (prefHelper.isSosMode()) {
            status.post {
                status.setImageDrawable(
                    context!!.getDrawable(R.drawable.ic_flashlight_off)
                )
            }
        }
        val s = "... --- ..."
        // Walks all 11 characters: a dot is 200 ms on and 200 ms off, a dash is 500 ms and 500 ms,
        // and a space is 600 ms dark, for 6600 ms in total.
        for (i in 0..10) {
            if (prefHelper.isFlashOn() && !prefHelper.isSosMode()) flashThread?.interrupt()
            if (s[i] == '.') {
                torchOn()
                Thread.sleep(200)
                torchOff()
                Thread.sleep(200)
            }
            if (s[i] == '-') {
                torchOn()
                Thread.sleep(500)
                torchOff()
                Thread.sleep(500)
            }
            if (s[i] == ' ') {
                Thread.sleep(300)
                Thread.sleep(300)
            }
        }
    }

    fun stopStrobe() {
        // Does nothing once the thread's interrupt flag is set, so repeat calls skip torchOff.
        if (flashThread != null && !flashThread!!.isInterrupted) {
            flashThread!!.interrupt()
            torchOff()
        }
    }
}
