// Stands in for the fluid engine: the GPU fluid simulation and its renderer (shaders, particle
// pipelines, render tiers), which no file holds. It is no simulation: it keeps the settings and the
// splats (touches) it is given and draws a plain fill in the colour of the last splat.
package mj

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.SurfaceView

class CsvImportResult(val context: Context, val callback: EyeStatusCallback) {
    class Splat(val x: Float, val y: Float, val color: Int)

    /** The engine's render thread handler; here the main thread. */
    val handler = Handler(Looper.getMainLooper())
    var renderScale = 1f
    var frameCap = 60
    var paused = false
    var quality = "balanced"
    var qualityAuto = true
    var params: PresetParams? = null
    var containerBounce = false
    var backgroundOpacity = 0f
    var backgroundImage: Bitmap? = null
    var released = false
    val splats = ArrayList<Splat>()
    private var view: SurfaceView? = null

    fun applyParams(p: PresetParams) {
        params = p
    }

    fun setQuality(quality: String, auto: Boolean) {
        this.quality = quality
        qualityAuto = auto
    }

    fun restorePaused(paused: Boolean) {
        this.paused = paused
    }

    /** A touch at the view's point: one splat, its colour stepping round the hue circle. */
    fun splat(x: Float, y: Float) {
        val hue = (splats.size * 137.5f) % 360f
        splats.add(Splat(x, y, Color.HSVToColor(floatArrayOf(hue, 0.8f, 1f))))
        view?.invalidate()
    }

    fun reset() {
        splats.clear()
        view?.invalidate()
    }

    fun release() {
        released = true
    }

    fun draw(canvas: Canvas) {
        canvas.drawColor(splats.lastOrNull()?.color ?: Color.BLACK)
    }

    /** The view the engine draws into; each touch on it is a splat. */
    fun createView(context: Context): SurfaceView = object : SurfaceView(context) {
        init {
            setWillNotDraw(false)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
                splat(event.x, event.y)
            }
            return true
        }

        override fun onDraw(canvas: Canvas) {
            this@CsvImportResult.draw(canvas)
        }
    }.also { view = it }
}
