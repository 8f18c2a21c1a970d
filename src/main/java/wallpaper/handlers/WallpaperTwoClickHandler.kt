/*
 * Opens a clicked wallpaper in the photo viewer and forwards load-more requests to the activity's
 * permission request.
 */
package wallpaper.handlers

import android.content.Intent
import action.ItemActionCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import tools.wallpaper_list.PhotoViewActivity
import tools.wallpaper_list.WallpapreTwoActivity

class WallpaperTwoClickHandler(val activity: WallpapreTwoActivity) : ItemActionCallback,OnLoadMoreListener{
	override fun onItemAction(i: Int) {
		val intent = Intent(activity, PhotoViewActivity::class.java)
		var url: String = activity.listmap.get(i).get("img").toString()
		// The url is cut at its first '?', so "a.jpg?w=1" becomes "a.jpg". Each img value needs a
		// '?', because indexOf returns -1 otherwise and substring throws.
		url = url.substring(0, url.indexOf("?"))
		intent.putExtra("url", url)
		intent.putExtra("name", "壁纸大全")
		activity.startActivity(intent)
	}

	
	override fun onLoadMore(request: RefreshLayout) {
		WallpapreTwoActivity.requestPermission(activity, request)
	}
	
}
