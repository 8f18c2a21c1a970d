package wallpaperengine;

/** Stand-in for PlanetWallpaperService's companion; no caller uses a member of it. */
public final class PlanetWallpaperServiceCompanion {
}
