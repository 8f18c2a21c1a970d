/*
 * Handles each load-more request from VideoWallpaperTwoActivity. It parses the page the same way
 * as the first-page callback, appends the new videos to the activity's listmap, tells the adapter
 * which range was inserted, and ends the pull-up loading state. A network failure or malformed
 * JSON ends loading with false, so the refresh layout stops waiting either way.
 */
package tools.video_wallpaper_res;

import app.net.callback.NetCallback;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;

import tools.video_wallpaper_res.adapter.VideoWrapTwoAdapter;

public final class TwoNextPageCallback extends NetCallback {
   public final VideoWallpaperTwoActivity activity;
   public final VideoWrapTwoAdapter adapter;

   public TwoNextPageCallback(VideoWallpaperTwoActivity activity, VideoWrapTwoAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onFailure(final Call call, final Exception exception) {
      VideoWallpaperTwoActivity activity = this.activity;
      activity.binding.refreshLayout.finishLoadMore(false);
   }

   // 网络请求成功后的逻辑
   @Override
   public void onSuccess(final Object result) {
      String response = (String) result;
      VideoWrapTwoAdapter adapter = this.adapter;
      VideoWallpaperTwoActivity activity = this.activity;
      try {
         activity.map = new Gson().fromJson(response, new PageResponseToken().getType());
         activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get("res")), new PageResToken().getType());
         // listmap1 holds only this page, and its size is needed below to locate the inserted
         // range.
         activity.listmap1 = new Gson().fromJson(new Gson().toJson(activity.map.get("videowp")), new PageVideoListToken().getType());
         // 追加下一页数据
         activity.listmap.addAll(activity.listmap1);
         adapter.setData(activity.listmap);
         // The start index is the old size. For example, 30 shown items plus a page of 30 gives a
         // size of 60, so 30 rows starting at index 30 are announced as inserted.
         adapter.notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
         activity.binding.refreshLayout.finishLoadMore(true);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
         activity.binding.refreshLayout.finishLoadMore(false);
      }

   }
}
