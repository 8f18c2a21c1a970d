package app.media3

import android.app.Activity
import app.util.AppUtils
import app.util.ScreenHelpers

/**
 * Runs on the UI thread once a wallpaper is saved: the loading dialog closes and the saved path is
 * shown. mode is 0 for the lock screen wallpaper and 1 for the desktop one.
 */
class ActivityActionRunnable(
    @JvmField val activity: Activity,
    @JvmField val mode: Int,
    @JvmField val path: String
) : Runnable {
    override fun run() {
        AppUtils.dismissLoadingDialog()
        ScreenHelpers.showImageSaved(activity, path)
    }
}
