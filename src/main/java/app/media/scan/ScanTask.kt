/*
 * Kind 0 extracts the audio, and only when AppUtils2.extractAudioTrack reports success does it ask
 * MediaScannerConnection to index the new file, with ScanCompletedListener receiving the callback.
 * All constructor values are fixed, so running the same task twice repeats the whole job.
 */
package app.media.scan

import android.media.MediaScannerConnection
import app.media2.MediaUtils
import app.util.AppUtils2
import cn.ralroto.toolboxlib.databinding.ActivityExtractAudioBinding
import java.io.IOException
import app.util.ScreenHelpers
import tools.extract_audio.ExtractAudioActivity

/**
 * Runs one of two jobs chosen by kind: 0 extracts the audio track of the video at the path shown
 * in the screen's video-path field, and any other value hands the joined output path to ScreenHelpers.showImageSaved.
 */
class ScanTask(
    private val activity: ExtractAudioActivity,
    private val dir: String,
    private val fileName: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        val activity = this.activity
        val fileName = this.fileName
        val folder = this.dir
        when (this.kind) {
            0 -> {
                try {
                    // The source path is read from the text field when run is called, not when the
                    // task is built, so later edits to the field take effect.
                    if (AppUtils2.extractAudioTrack(
                            (activity.binding as ActivityExtractAudioBinding).textView.text.toString(),
                            MediaUtils.plusString(
                                folder,
                                fileName
                            )
                        )
                    ) {
                        // The scanned path is built by the same plusString call as the output
                        // path, so the file that was just written is the one indexed.
                        MediaScannerConnection.scanFile(
                            activity,
                            arrayOf(MediaUtils.plusString(folder, fileName)), null,
                            ScanCompletedListener(
                                activity,
                                folder,
                                fileName
                            )
                        )
                    }
                } catch (e: IOException) {
                    // An IOException is only printed, so nothing is scanned and the screen gets no
                    // signal.
                    e.printStackTrace()
                }
            }

            else -> ScreenHelpers.showImageSaved(
                activity,
                MediaUtils.plusString(folder, fileName)
            )
        }
    }
}
