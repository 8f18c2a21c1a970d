/*
 * Receives a bitmap that Glide has loaded for the photo viewer. Action 0 passes it to an
 * ActionRunnable on a new thread. Any other action saves it to the media store and opens a chooser
 * for attaching it as wallpaper.
 */
package wallpaper.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import app.dispatch.ActionRunnable
import app.util.AppUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import tools.wallpaper_list.PhotoViewActivity

class WallpaperTarget(val activity: PhotoViewActivity, val action: Int) : SimpleTarget<Bitmap>() {
	override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
		when (action) {
			0 -> {
				//直接是Bitmap
				val bitmap = resource
				Thread(ActionRunnable(10, activity,bitmap)).start()
			}
			
			else -> {
				val bd = resource
				AppUtils.dismissLoadingDialog()
				//删除原来的
				try {
					val contentResolver = activity.contentResolver
					// Deleting the previous image is best effort: a null imageUri or a failed
					// delete is only logged, and the save still goes ahead.
					contentResolver.delete(activity.imageUri!!, null, null)
				} catch (e: Exception) {
					e.printStackTrace()
				}
				
				//重新保存
				val saved = MediaStore.Images.Media.insertImage(
					activity.contentResolver,
					bd,
					"wall",
					null
				) ?: return
				// Reaching this line means insertImage returned a uri. A null result returns
				// earlier, and then no chooser opens. Keeping the uri lets the next save delete
				// this image first.
				activity.imageUri = Uri.parse(saved)
				
				//设置壁纸
				val intent = Intent(Intent.ACTION_ATTACH_DATA)
				intent.addCategory(Intent.CATEGORY_DEFAULT)
				intent.setDataAndType(activity.imageUri, "image/*")
				intent.putExtra("mimeType", "image/*")
				activity.startActivity(Intent.createChooser(intent, "设置壁纸"))
			}
		}
	}
}
