package tools.planet_wallpaper

/** Stand-in for the renderer's scene: the config it shows; it takes no taps. */
data class PlanetScene(private val config: PlanetWallpaperConfig = PlanetWallpaperConfig()) {
    val isInteractive: Boolean
        get() = false

    fun currentConfig(): PlanetWallpaperConfig = config
}
