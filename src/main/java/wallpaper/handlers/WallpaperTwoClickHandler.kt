package wallpaper.handlers

import android.content.Intent
import app.item.ItemActionCallback
import app.permission.PermissionCallback
import app.refresh.component.PermissionRequest
import tools.wallpaper_list.PhotoViewActivity
import tools.wallpaper_list.WallpapreTwoActivity

class WallpaperTwoClickHandler(val activity: WallpapreTwoActivity) : ItemActionCallback,PermissionCallback{
	/**
	 * i indexes activity.listmap.
	 */
	override fun apply(i: Int) {
		val intent = Intent(activity, PhotoViewActivity::class.java)
		var url: String = activity.listmap.get(i).get("img").toString()
		// img must contain '?'. Otherwise indexOf gives -1 and substring throws.
		url = url.substring(0, url.indexOf("?"))
		intent.putExtra("url", url)
		intent.putExtra("name", "壁纸大全")
		activity.startActivity(intent)
	}

	
	override fun onPermissionRequest(request: PermissionRequest) {
		WallpapreTwoActivity.requestPermission(activity, request)
	}
	
}
