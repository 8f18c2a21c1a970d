// Stand-in for the planet wallpaper's config store: the config as "MODE,PLANET,BACKGROUND,QUALITY"
// in the preferences "planet_wallpaper"; a missing or unknown name falls back to its default.
package cn.ralroto.toolboxlib.ui.browser

import android.content.Context
import tools.planet_wallpaper.PlanetBackground
import tools.planet_wallpaper.PlanetId
import tools.planet_wallpaper.PlanetQuality
import tools.planet_wallpaper.PlanetSceneMode
import tools.planet_wallpaper.PlanetWallpaperConfig

object PlanetConfigStore {
    fun load(context: Context): PlanetWallpaperConfig =
        decode(context.getSharedPreferences("planet_wallpaper", Context.MODE_PRIVATE).getString("planet_config", null))

    fun save(context: Context, config: PlanetWallpaperConfig) {
        context.getSharedPreferences("planet_wallpaper", Context.MODE_PRIVATE).edit().putString("planet_config", encode(config)).apply()
    }

    fun encode(config: PlanetWallpaperConfig): String =
        listOf(config.mode, config.planet, config.background, config.quality).joinToString(",") { it.name }

    fun decode(value: String?): PlanetWallpaperConfig {
        val parts = value?.split(",").orEmpty()
        val d = PlanetWallpaperConfig()
        return PlanetWallpaperConfig(
            PlanetSceneMode.entries.firstOrNull { it.name == parts.getOrNull(0) } ?: d.mode,
            PlanetId.entries.firstOrNull { it.name == parts.getOrNull(1) } ?: d.planet,
            PlanetBackground.entries.firstOrNull { it.name == parts.getOrNull(2) } ?: d.background,
            PlanetQuality.entries.firstOrNull { it.name == parts.getOrNull(3) } ?: d.quality,
        )
    }
}
