package dialogs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.media3.WallpaperSaveTask
import app.util.AppUtils

/**
 * The confirm button of the wallpaper extract choice (kind 2): item 0 saves the desktop wallpaper,
 * item 1 the lock screen one, on a worker thread behind the loading dialog.
 */
class ConfirmClickListener(@JvmField val activity: Activity, @JvmField val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val choice = (dialog as AlertDialog).listView.checkedItemPosition
        AppUtils.showLoadingDialog(activity, null)
        Thread(WallpaperSaveTask(activity, if (choice == 0) 0 else 1)).start()
    }
}
