// Stand-in for the planet renderer's callbacks to its screen (the renderer itself is not served).
package planetengine

import tools.planet_wallpaper.PlanetScene
import tools.planet_wallpaper.PlanetWallpaperConfig

interface EngineListener {
    fun onEngineStarted()
    fun onSceneUpdated(scene: PlanetScene)
    fun onConfigUpdated(config: PlanetWallpaperConfig)
}
