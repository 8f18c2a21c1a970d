// Stand-in for the planet renderer (a lit, textured planet or solar-system scene): it keeps the
// config it is given and draws each frame as a plain fill for the background with one disc in the
// planet's colour, into [frame] and onto the surface the bridge attached.
package planetengine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import tools.planet_wallpaper.PlanetScene
import tools.planet_wallpaper.PlanetWallpaperConfig
import tools.planet_wallpaper.ui.ThumbnailRenderer

class PlanetEngine(private val context: Context, private val listener: EngineListener) {
    val handler = Handler(Looper.getMainLooper())
    var scene = PlanetScene()
        private set
    var paused = false
    var surface: SurfaceHolder? = null
    var frame: Bitmap? = null
        private set

    init {
        handler.post { listener.onEngineStarted() }
    }

    fun applyConfig(config: PlanetWallpaperConfig) {
        scene = PlanetScene(config)
        listener.onConfigUpdated(config)
        listener.onSceneUpdated(scene)
        handler.post { renderFrame() }
    }

    /** The stand-in scene takes no taps (its scene is never interactive). */
    fun tap(x: Float, y: Float) {}

    fun renderFrame() {
        if (paused) return
        val holder = surface
        val rect = holder?.surfaceFrame
        val w = rect?.width()?.takeIf { it > 0 } ?: 320
        val h = rect?.height()?.takeIf { it > 0 } ?: 480
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        ThumbnailRenderer.drawScene(context, Canvas(bmp), scene.currentConfig())
        frame = bmp
        val canvas = holder?.lockCanvas() ?: return
        canvas.drawBitmap(bmp, 0f, 0f, null)
        holder.unlockCanvasAndPost(canvas)
    }

    fun releasePlanetView() {
        surface = null
        frame = null
    }
}
