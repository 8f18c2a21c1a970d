/*
 * Android wallpaper service whose only job is to build a PlanetWallpaperEngine that draws the
 * wallpaper.
 */
package tools.planet_wallpaper.wallpaper;

import android.service.wallpaper.WallpaperService;

import androidx.compose.runtime.internal.StabilityInferred;

import wallpaperengine.PlanetWallpaperEngine;
import wallpaperengine.PlanetWallpaperServiceCompanion;

@StabilityInferred(parameters = 0)
public final class PlanetWallpaperService extends WallpaperService {
    public static final int $stable = 8;
    public static final PlanetWallpaperServiceCompanion Companion = new PlanetWallpaperServiceCompanion();

    @Override // android.service.wallpaper.WallpaperService
    public WallpaperService.Engine onCreateEngine() {
        // The framework may call this several times, once per wallpaper instance. Each call builds
        // a separate engine bound to this service.
        return new PlanetWallpaperEngine(this);
    }
}
