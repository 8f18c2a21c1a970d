package zm

import tools.fluid_canvas.FluidCanvasActivity
import tools.fluid_canvas.record.RecordStopReason
import tools.fluid_canvas.record.ScreenRecorder
import java.io.File
import vm.PdfPageWriter

/** The canvas screen's side of a recording: the finished video goes to the public folder. */
class RecordingCallback(private val activity: FluidCanvasActivity) : ScreenRecorder.Listener {
    override fun onStarted() {
        activity.state.recordingElapsed.value = 0
    }

    override fun onStopped(reason: RecordStopReason, file: File?) {
        activity.state.isRecording.value = false
        activity.state.recordingStatus.value = reason.name.lowercase()
        if (file != null) activity.moveToPublicFolder(file)
        activity.state.galleryItems.value = PdfPageWriter.listSavedFiles(activity)
    }
}
