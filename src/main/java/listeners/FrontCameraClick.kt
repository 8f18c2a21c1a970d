package listeners

import android.Manifest
import android.app.WallpaperManager
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import cn.ralroto.toolboxlib.R
import java.io.IOException
import tools.camera_wallpaper.CameraWallpaperFrontActivity

/**
 * Clicks of CameraWallpaperFrontActivity: 0 restores the default wallpaper, 1 asks for the camera
 * permission (request 454, answered in onRequestPermissionsResult), any other value goes back.
 */
class FrontCameraClick(val activity: CameraWallpaperFrontActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> try {
                WallpaperManager.getInstance(activity).clear()
                Toast.makeText(activity, R.string.camera_wallpaper_recover_success, Toast.LENGTH_SHORT).show()
            } catch (e: IOException) {
                Toast.makeText(activity, R.string.camera_wallpaper_recover_fail, Toast.LENGTH_SHORT).show()
            }
            1 -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), 454)
            else -> activity.finish()
        }
    }
}
