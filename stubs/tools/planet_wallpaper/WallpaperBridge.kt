// Stand-in for the renderer's surface bridge: hands the preview surface to the engine and asks it
// for frames.
package tools.planet_wallpaper

import android.view.SurfaceHolder
import planetengine.PlanetEngine

class WallpaperBridge(private val engine: PlanetEngine) {
    fun attach(holder: SurfaceHolder) {
        engine.surface = holder
        invalidate()
    }

    fun detach() {
        engine.surface = null
    }

    fun invalidate() {
        engine.handler.post { engine.renderFrame() }
    }
}
