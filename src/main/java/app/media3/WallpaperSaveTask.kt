/*
 * Saves a wallpaper bitmap to a PNG file, or shows a failure toast, depending on mode. Mode 0
 * decodes the system wallpaper through WallpaperManager, and mode 1 takes the bitmap from
 * AppUtils.getWallpaperBitmap. Each writes the bitmap into its own folder under a timestamped
 * name, asks the media scanner to index the file and posts an ActivityActionRunnable to the UI
 * thread. When no bitmap is found, the task reposts itself with mode 3 or 2, which dismisses the
 * loading dialog and shows the error toast.
 */
package app.media3

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.ParcelFileDescriptor
import app.toast.ToastHelper
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

/**
 * mode picks the branch in run: 0 and 1 do the saving, and any other value only reports failure.
 */
class WallpaperSaveTask(@JvmField val activity: Activity, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val bitmap: Bitmap? = try {
                    val instance = WallpaperManager.getInstance(activity)
                    val wallpaperFile: ParcelFileDescriptor? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) instance.getWallpaperFile(WallpaperManager.FLAG_SYSTEM) else null
                    // Below API N wallpaperFile is null, so the !! throws, the catch yields null
                    // and the failure path runs; the descriptor is closed once decoding is done.
                    BitmapFactory.decodeFileDescriptor(wallpaperFile!!.fileDescriptor).also { wallpaperFile.close() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (bitmap == null) {
                    activity.runOnUiThread(WallpaperSaveTask(activity, 3))
                } else {
                    // A null path from saveBitmapToFile falls through to the ?: and only closes
                    // the loading dialog, with no toast.
                    AppUtils.saveBitmapToFile(activity, bitmap, "/SevenPoint Toolbox/桌面壁纸/",
                            "Image-" + TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")) + ".png")?.let {
                        activity.run {
                            MediaScannerConnection.scanFile(this, arrayOf(it), null, MediaScanCompletionListener(this, 1))
                            // This branch passes 1 to both the scan listener and the UI runnable,
                            // while the mode 1 branch passes 0.
                            runOnUiThread(ActivityActionRunnable(this, 1, it))
                        }
                    } ?: AppUtils.dismissLoadingDialog()
                }
            }
            1 -> {
                if (AppUtils.getWallpaperBitmap(activity) == null) {
                    activity.runOnUiThread(WallpaperSaveTask(activity, 2))
                } else {
                    AppUtils.saveBitmapToFile(activity, AppUtils.getWallpaperBitmap(activity), "/SevenPoint Toolbox/锁屏壁纸/",
                            "Image-" + TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")) + ".png")?.let {
                        activity.run {
                            MediaScannerConnection.scanFile(this, arrayOf(it), null, MediaScanCompletionListener(this, 0))
                            runOnUiThread(ActivityActionRunnable(this, 0, it))
                        }
                    } ?: AppUtils.dismissLoadingDialog()
                }
            }
            2 -> {
                AppUtils.dismissLoadingDialog()
                ToastHelper.errorRes(R.string.wallpaper_extract_failed, activity).show()
            }
            else -> {
                AppUtils.dismissLoadingDialog()
                ToastHelper.errorRes(R.string.wallpaper_extract_failed, activity).show()
            }
        }
    }

}
