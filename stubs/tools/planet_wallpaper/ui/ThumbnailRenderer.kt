// Stand-in for the planet renderer's thumbnails and frames (textured, lit planets over a noise
// nebula): a background is one plain fill in its primary nebula colour, a planet one disc in a
// colour of its own, sized by its radius scale.
package tools.planet_wallpaper.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import tools.planet_wallpaper.PlanetBackground
import tools.planet_wallpaper.PlanetId
import tools.planet_wallpaper.PlanetWallpaperConfig

object ThumbnailRenderer {
    fun backgroundColor(background: PlanetBackground): Int =
        background.nebulaPrimary.let { Color.rgb((it[0] * 255).toInt(), (it[1] * 255).toInt(), (it[2] * 255).toInt()) }

    fun planetColor(planet: PlanetId): Int = Color.HSVToColor(floatArrayOf(planet.ordinal * 40f, 0.5f, 0.9f))

    fun renderBackground(background: PlanetBackground, widthPx: Int, heightPx: Int): Bitmap =
        Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888).apply { eraseColor(backgroundColor(background)) }

    fun renderPlanet(context: Context, planet: PlanetId, sizePx: Int): Bitmap =
        Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888).also { drawPlanet(Canvas(it), planet, sizePx, sizePx) }

    /** One frame of the wallpaper: the background's fill with the planet's disc in the middle. */
    fun drawScene(context: Context, canvas: Canvas, config: PlanetWallpaperConfig) {
        canvas.drawColor(backgroundColor(config.background))
        drawPlanet(canvas, config.planet, canvas.width, canvas.height)
    }

    private fun drawPlanet(canvas: Canvas, planet: PlanetId, w: Int, h: Int) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = planetColor(planet) }
        canvas.drawCircle(w / 2f, h / 2f, minOf(w, h) * 0.35f * planet.radiusScale / 1.36f, paint)
    }
}
