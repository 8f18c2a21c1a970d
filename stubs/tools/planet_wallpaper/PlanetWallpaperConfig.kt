// Stand-in for the renderer's wallpaper settings: scene mode, planet, background and quality.
package tools.planet_wallpaper

data class PlanetWallpaperConfig(
    val mode: PlanetSceneMode = PlanetSceneMode.SINGLE,
    val planet: PlanetId = PlanetId.EARTH,
    val background: PlanetBackground = PlanetBackground.DEEP_SPACE,
    val quality: PlanetQuality = PlanetQuality.AUTO,
) {
    fun withMode(mode: PlanetSceneMode): PlanetWallpaperConfig = copy(mode = mode)
}
