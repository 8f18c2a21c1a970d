package lj

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import java.io.File
import tools.fluid_canvas.FluidCanvasActivity

/**
 * The canvas screen's launcher results: kind 0 the permission asked before recording (granted,
 * the recording starts), kind 1 a picked background picture, copied to filesDir/fluid_canvas_bg.jpg.
 */
class LaunchResultHandler<O>(private val activity: FluidCanvasActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> if (result == true) activity.startRecording()
            1 -> {
                val uri = result as? Uri ?: return
                val target = File(activity.applicationContext.filesDir, "fluid_canvas_bg.jpg")
                activity.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return
                activity.state.backgroundEnabled.value = true
                activity.getSharedPreferences("fluid_canvas", Context.MODE_PRIVATE).edit().putBoolean("bg_image_enabled", true).apply()
                Thread(BackgroundImageLoader(activity, 0)).start()
            }
        }
    }
}
