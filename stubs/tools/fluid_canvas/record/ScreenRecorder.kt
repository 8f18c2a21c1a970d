// Stands in for the canvas's screen recorder (the engine's frames encoded to an MP4 by the device's
// media codec and muxer), a device service no file holds: it records nothing, but reports start and
// stop to its listener as the real one does.
package tools.fluid_canvas.record

import android.content.Context
import java.io.File
import mj.CsvImportResult

class ScreenRecorder(private val context: Context, private val engine: CsvImportResult) {
    interface Listener {
        fun onStarted()
        fun onStopped(reason: RecordStopReason, file: File?)
    }

    private var listener: Listener? = null
    var config: RecordingConfig? = null
        private set

    fun isRecording(): Boolean = listener != null

    fun start(config: RecordingConfig, listener: Listener): Boolean {
        this.config = config
        this.listener = listener
        listener.onStarted()
        return true
    }

    /** Ends the recording; nothing was written, so the listener gets no file. */
    fun stop(reason: RecordStopReason) {
        val l = listener ?: return
        listener = null
        l.onStopped(reason, null)
    }
}
