// Stand-in for the renderer's scene: the config it shows; it takes no taps.
package tools.planet_wallpaper

data class PlanetScene(private val config: PlanetWallpaperConfig = PlanetWallpaperConfig()) {
    val isInteractive: Boolean
        get() = false

    fun currentConfig(): PlanetWallpaperConfig = config
}
