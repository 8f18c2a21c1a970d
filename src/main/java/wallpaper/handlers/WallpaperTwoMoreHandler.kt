package wallpaper.handlers

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tools.wallpaper_list.WallpapreTwoActivity
import work.ralroto.common.utils.ResponseCallback

/**
 * Appends the next page of vertical wallpapers to the shown list. It then ends the load-more
 * state, passing true on success and false on any exception.
 */
class WallpaperTwoMoreHandler(val activity: WallpapreTwoActivity) : ResponseCallback {
	override fun onResponse(response: String) {
		try {
			activity.map = Gson().fromJson(response, object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			
			activity.map = Gson().fromJson(Gson().toJson(activity.map.get("res")), object :
				TypeToken<HashMap<String?, Any?>?>() {}.type)
			activity.listmap1 = Gson().fromJson(Gson().toJson(activity.map.get("vertical")), object :
				TypeToken<ArrayList<HashMap<String?, Any?>?>?>() {}.type)
			
			TransitionManager.beginDelayedTransition(
				activity.binding.refreshLayout, AutoTransition()
			)
			// listmap1 holds only the new page, and it is appended before notifying. For example,
			// 30 old items plus 10 new ones give 40, so the inserted range starts at 30 with
			// length 10.
			activity.listmap.addAll(activity.listmap1)
			
			
			val adapter = (activity.binding.recyclerView.adapter)
			
			// If no adapter is set yet, the !! throws, and the catch ends loading with false.
			adapter!!.notifyItemRangeInserted(
				activity.listmap.size - activity.listmap1.size,
				activity.listmap1.size
			)
			activity.binding.refreshLayout.finishLoadMore(true)
		} catch (exception: Exception) {
			exception.printStackTrace()
			activity.binding.refreshLayout.finishLoadMore(false)
		}
	}
}
