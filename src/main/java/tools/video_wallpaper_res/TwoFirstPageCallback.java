/*
 * Receives the first page of a category's videos for VideoWallpaperTwoActivity. Failure only
 * closes the loading dialog. Success closes it, unwraps "res" and then "videowp" from the JSON,
 * stores the list in the activity's listmap, hands it to the shared adapter, and attaches that
 * adapter to the list view. In the shown code, this is the only place the adapter is attached, so
 * later pages appear only after this succeeds.
 */
package tools.video_wallpaper_res;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.net.callback.NetCallback;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;

import tools.video_wallpaper_res.adapter.VideoWrapTwoAdapter;

public final class TwoFirstPageCallback extends NetCallback {
   public final VideoWallpaperTwoActivity activity;
   public final VideoWrapTwoAdapter adapter;

   public TwoFirstPageCallback(VideoWallpaperTwoActivity activity, VideoWrapTwoAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public void onFailure(final Call call, final Exception exception) {
      // 关闭加载弹窗
      AppUtils.dismissLoadingDialog();
   }

   // 网络请求成功后的逻辑
   @Override
   public void onSuccess(final Object result) {
      String response = (String) result;
      VideoWrapTwoAdapter adapter = this.adapter;
      VideoWallpaperTwoActivity activity = this.activity;
      AppUtils.dismissLoadingDialog();
      try {
         activity.map = new Gson().fromJson(response, new TwoResponseToken().getType());

         // The map field is reused: the full body is replaced by its "res" entry through a JSON
         // round trip, which turns Gson's untyped value into a typed map.
         activity.map = new Gson().fromJson(new Gson().toJson(activity.map.get("res")), new TwoResToken().getType());

         activity.listmap = new Gson().fromJson(new Gson().toJson(activity.map.get("videowp")), new TwoVideoListToken().getType());
         TransitionManager.beginDelayedTransition(activity.binding.recyclerView, new AutoTransition());
         // listmap becomes the list that TwoNextPageCallback later appends each further page to.
         adapter.setData(activity.listmap);
         activity.binding.recyclerView.setAdapter(adapter);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }

   }

}
