package lj

import android.graphics.BitmapFactory
import java.io.File
import tools.fluid_canvas.FluidCanvasActivity

/** Loads the background picture (filesDir/fluid_canvas_bg.jpg) off the main thread; kind 0 hands it to the engine. */
class BackgroundImageLoader(private val activity: FluidCanvasActivity, private val kind: Int) : Runnable {
    override fun run() {
        val bitmap = BitmapFactory.decodeFile(File(activity.applicationContext.filesDir, "fluid_canvas_bg.jpg").path) ?: return
        if (kind == 0) activity.engine.handler.post { activity.engine.backgroundImage = bitmap }
    }
}
