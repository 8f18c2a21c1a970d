package wallpaper.handlers

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tools.wallpaper_list.WallpapreTwoActivity
import tools.wallpaper_list.adapter.WallpaperTwoAdapter
import work.ralroto.common.utils.ResponseCallback

/**
 * Parses the first page of vertical wallpapers into activity.listmap and installs a new
 * WallpaperTwoAdapter over it, with WallpaperTwoClickHandler handling item clicks.
 */
class WallpaperTwoLoadHandler(val activity: WallpapreTwoActivity) : ResponseCallback {
	override fun onResponse(response: String) {
		AppUtils.dismissLoadingDialog()
		
		try {
			activity.map = Gson().fromJson(response, object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			
			// The inner "res" value is re-serialized and parsed into a plain HashMap. Its
			// "vertical" array becomes the list of item maps the same way.
			activity.map = Gson().fromJson(Gson().toJson(activity.map["res"]), object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			activity.listmap = Gson().fromJson(Gson().toJson(activity.map["vertical"]), object :
				TypeToken<ArrayList<HashMap<String?, Any?>?>?>() {}.type)
			
			TransitionManager.beginDelayedTransition(
				activity.binding.refreshLayout, AutoTransition()
			)
			// WallpaperTwoMoreHandler later appends to activity.listmap and notifies the adapter
			// set here.
			val adapter = WallpaperTwoAdapter(activity, activity.listmap)
			adapter.onItemClickListener = WallpaperTwoClickHandler(activity)
			activity.binding.recyclerView.adapter = adapter
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
	}
}
