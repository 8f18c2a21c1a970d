package wallpaper.handlers

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.listener.DispatchListener
import app.util.AppUtils
import cn.ralroto.toolboxlib.databinding.ActivityWallpaperOneBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tools.wallpaper_list.WallpaperOneActivity
import tools.wallpaper_list.adapter.WallpaperOneAdapter
import work.ralroto.common.utils.ResponseCallback

/**
 * Turns the first wallpaper response into the activity's category list and installs a fresh
 * adapter for it, with item clicks routed through a DispatchListener.
 */
class WallpaperOneResponseHandler(val activity: WallpaperOneActivity) : ResponseCallback {
	override fun onResponse(response: String) {
		// The dialog is closed before parsing, so it goes away even when parsing fails and the
		// exception is only logged.
		AppUtils.dismissLoadingDialog()
		try {
			activity.requestParams = Gson().fromJson(response, object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			
			// The nested "res" value is written back to JSON and parsed again into its own
			// HashMap. requestParams is replaced by that inner map, and its "category" entry is
			// read into a list the same way.
			activity.requestParams = Gson().fromJson(Gson().toJson(activity.requestParams.get("res")), object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			activity.wallpapers = Gson().fromJson(
				Gson().toJson((activity.requestParams.get("category"))),
				object : TypeToken<ArrayList<HashMap<String?, Any?>?>?>() {}.type)
			
			TransitionManager.beginDelayedTransition(
				(activity.binding as ActivityWallpaperOneBinding).recyclerView, AutoTransition()
			)
			val adapter = WallpaperOneAdapter()
			adapter.list = activity.wallpapers
			adapter.context = activity
			adapter.onItemClickListener = DispatchListener(activity, 18)
			(activity.binding as ActivityWallpaperOneBinding).recyclerView.adapter = adapter
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
