// Stand-in for PlanetWallpaperService's companion; no caller uses a member of it.
package wallpaperengine;

public final class PlanetWallpaperServiceCompanion {
}
