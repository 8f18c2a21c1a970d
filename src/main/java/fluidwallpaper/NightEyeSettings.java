package fluidwallpaper;

/** Companion of tools.fluid_canvas.wallpaper.FluidWallpaperService; it holds no members of its own. */
public final class NightEyeSettings {
}
