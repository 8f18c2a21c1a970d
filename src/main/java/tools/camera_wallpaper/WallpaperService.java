/*
 * Live wallpaper service that answers each engine request with a new CameraWallpaperEngine bound
 * to itself.
 */
package tools.camera_wallpaper;

import wallpaper.CameraWallpaperEngine;

public class WallpaperService extends android.service.wallpaper.WallpaperService {

  public static boolean wallpaperEnabled = false;

  @Override
  public final Engine onCreateEngine() {
    return new CameraWallpaperEngine(this);
  }
}
