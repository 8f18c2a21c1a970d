/*
 * Routes adapter taps on a video item to the activity. A click opens the player with that item's
 * map, and a long click starts the permission-gated download.
 */
package tools.video_wallpaper_res;

import java.util.HashMap;

import listener.ItemClickCallback;
import listener.ItemLongClickCallback;

public final class TwoItemListener implements ItemClickCallback, ItemLongClickCallback {
   public final VideoWallpaperTwoActivity activity;

   public TwoItemListener(VideoWallpaperTwoActivity activity) {
      this.activity = activity;
   }

   // 播放视频
   @Override
   public void onItemClick(HashMap map) {
      this.activity.openPlayer(map);
   }

   // 下载视频
   @Override
   public void onItemLongClick(HashMap map) {
      this.activity.downloadWithPermission(map);
   }
}
