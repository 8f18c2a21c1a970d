/*
 * Android wallpaper service in which each call to onCreateEngine builds a new ScriptImporter bound
 * to this service as the engine the system runs. The static Companion field holds one shared
 * NightEyeSettings instance.
 */
package tools.fluid_canvas.wallpaper;

import android.service.wallpaper.WallpaperService;

import androidx.compose.runtime.internal.StabilityInferred;

import fluidwallpaper.NightEyeSettings;
import fluidwallpaper.ScriptImporter;

@StabilityInferred(parameters = 0)
public final class FluidWallpaperService extends WallpaperService {
    public static final int $stable = 8;
    public static final NightEyeSettings Companion = new NightEyeSettings();
    private static final int LOW_BATTERY_PERCENT = 20;

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new ScriptImporter(this);
    }
}
