/*
 * Screen offering WallpaperService as a live wallpaper. It styles the system bars, wires the
 * navigation icon and two buttons to FrontCameraClick, and shows an ad. When a permission result
 * for code 454 arrives granted, it sets WallpaperService.wallpaperEnabled to true and opens the
 * system live-wallpaper picker. A denial shows a toast asking for camera permission instead.
 */
package tools.camera_wallpaper

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityCameraWallpaperFrontBinding
import com.gyf.immersionbar.ImmersionBar
import listeners.FrontCameraClick
import work.ralroto.common.base.activity.BaseToolActivity

private const val defaultState = 0

class CameraWallpaperFrontActivity :
    BaseToolActivity<ActivityCameraWallpaperFrontBinding>(R.layout.activity_camera_wallpaper_front) {

    private val cameraPermission = Manifest.permission.CAMERA
    private val requestCode = 454

    override fun initView() {
        // 33: 夜间模式且界面类型为普通
        with(ImmersionBar.with(this)) {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            // uiMode is compared as a whole value, so dark status text and dark navigation icons
            // are used in every mode except exactly 33.
            statusBarDarkFont(resources.configuration.uiMode != 33)
            navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            init()
        }
        setSupportActionBar(binding.toolbar)
        binding.toolbarLayout.title = getString(R.string.camera_wallpaper_mirror)

        // The navigation icon and both buttons share FrontCameraClick, each with its own integer
        // argument: 2 here, and 0 and 1 in setListeners.
        binding.toolbar.setNavigationOnClickListener(FrontCameraClick(this, 2))

        //广告
        showExpressAd(binding.adContent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for this screen's code 454 are handled, and only the first entry of
        // grantResults is checked.
        if (requestCode == this.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This screen sets the flag to true before the picker opens, while the back screen
                // sets it to false.
                WallpaperService.wallpaperEnabled = true
                // This intent, with EXTRA_LIVE_WALLPAPER_COMPONENT, opens the system picker
                // preselected on WallpaperService.
                val i = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                i.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(this, WallpaperService::class.java)
                )
                startActivity(i)
            } else {
                Toast.makeText(
                    this,
                    R.string.request_camera_permission,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun setListeners() {
        // The superclass listeners are set first, and then the two buttons get their handlers.
        super.setListeners()
        binding.btnDismissInfo.setOnClickListener(FrontCameraClick(this, 0))
        binding.btnSetWallpaper.setOnClickListener(FrontCameraClick(this, 1))
    }

}
