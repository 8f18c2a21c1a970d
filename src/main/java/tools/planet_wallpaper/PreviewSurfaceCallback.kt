package tools.planet_wallpaper

import android.view.SurfaceHolder

/** Hands the preview SurfaceView's surface to the screen's wallpaper bridge, and takes it back. */
class PreviewSurfaceCallback(private val activity: PlanetWallpaperActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) = activity.bridge.attach(holder)

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = activity.bridge.invalidate()

    override fun surfaceDestroyed(holder: SurfaceHolder) = activity.bridge.detach()
}
