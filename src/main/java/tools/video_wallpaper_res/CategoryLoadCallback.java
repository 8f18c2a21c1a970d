/*
 * Handles the category request that VideoWallpaperOneActivity starts. On failure it only closes
 * the loading dialog. On success it closes the dialog, unwraps the JSON body down to its
 * "category" list, stores each stage in the activity's public fields, and shows the list in a new
 * adapter. Malformed JSON is only printed, so no adapter is installed.
 */
package tools.video_wallpaper_res;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.net.callback.NetCallback;
import app.util.AppUtils;
import app.brarenex.BrareNexCallbacks;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.Call;

import tools.video_wallpaper_res.adapter.VideoWallpaperOneAdapter;

public final class CategoryLoadCallback extends NetCallback {
   public final VideoWallpaperOneActivity activity;

   public CategoryLoadCallback(VideoWallpaperOneActivity activity) {
      this.activity = activity;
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
      VideoWallpaperOneActivity activity = this.activity;
      AppUtils.dismissLoadingDialog();
      try {
         activity.response = new Gson().fromJson(response, new OneResponseToken().getType());
         // Gson returns "res" as an untyped Object, so it is written back to JSON and parsed again
         // as a map. The next line repeats this round trip to extract the "category" array.
         activity.response = new Gson().fromJson(new Gson().toJson(activity.response.get("res")), new OneResToken().getType());
         activity.categories = new Gson().fromJson(new Gson().toJson(activity.response.get("category")), new OneCategoryListToken().getType());
         // Starts an automatic transition on the list view so that swapping in the adapter is
         // animated.
         TransitionManager.beginDelayedTransition(activity.binding.recyclerView, new AutoTransition());
         VideoWallpaperOneAdapter adapter = new VideoWallpaperOneAdapter();
         adapter.setList(activity.categories);
         // Item clicks go to BrareNexCallbacks with this callback and code 22.
         adapter.setOnItemClickListener(new BrareNexCallbacks(this, 22));
         activity.binding.recyclerView.setAdapter(adapter);
      } catch (JsonSyntaxException e) {
         e.printStackTrace();
      }
   }
}
