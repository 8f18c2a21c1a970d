/*
 * Finishes a media scan started by a picture tool. Once the scanner reports the file, the listener
 * broadcasts a scan request for the returned uri and closes the loading dialog. The action code
 * picks the activity class to cast to: 0 to 5 for the photo viewer, whiteboard, blur, colour, grey
 * and sketch tools, and any other value for the watermark tool.
 */
package wallpaper.handlers

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.util.AppUtils
import tools.picture_blur.PictureBlurActivity
import tools.picture_color.PictureColorActivity
import tools.picture_grey.PictureGreyActivity
import tools.picture_sketch.PictureSketchActivity
import tools.picture_water.PictureWaterActivity
import tools.wallpaper_list.PhotoViewActivity
import tools.white_board.DrawActivity
import work.ralroto.common.base.activity.BaseToolActivity

class MediaScanListener(val activity: BaseToolActivity<*>, val action: Int) :
	MediaScannerConnection.OnScanCompletedListener {
	
	override fun onScanCompleted(path: String?, uri: Uri?) {
		// Each branch casts before sending, so a code that does not match the activity's real
		// class throws ClassCastException and the dialog stays open.
		when (action) {
			0 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				// The uri is nullable in this callback and is set on the intent exactly as the
				// scanner gave it.
				intent.data = uri
				((activity as PhotoViewActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			1 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				((activity as DrawActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			2 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				((activity as PictureBlurActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			3 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				(activity as PictureColorActivity).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			4 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				((activity as PictureGreyActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			5 -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				((activity as PictureSketchActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
			
			else -> {
				val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
				intent.data = uri
				((activity as PictureWaterActivity)).sendBroadcast(intent)
				//刷新文件夹
				AppUtils.dismissLoadingDialog()
			}
		}
	}

}
