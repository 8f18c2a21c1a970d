/*
 * Wallpaper service that answers each engine request with a new VideoWallpaperEngine tied to this
 * service.
 */
package tools.video_wallpaper;

import engine.VideoWallpaperEngine;

import android.service.wallpaper.WallpaperService;

public final class VideoLiveWallpaper extends WallpaperService {
   public static final int DEFAULT_FLAGS = 0;
   
   @Override
   public Engine onCreateEngine() {
      return new VideoWallpaperEngine(this);
   }
}
