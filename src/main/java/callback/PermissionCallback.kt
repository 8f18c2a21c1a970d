package callback

import android.app.Activity
import app.dialog2.OptionDialogListener
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import work.ralroto.common.tools.GoOnCallBack

/**
 * Runs once storage access is granted. Mode 7 is the "extract mobile wallpaper" tool: one choice of
 * the two wallpaper sources that OptionDialogListener type 2 saves (0 the wallpaper file, 1 the
 * drawn wallpaper).
 */
class PermissionCallback(val activity: Activity, val mode: Int) : GoOnCallBack {
    override fun goOn() {
        val items = arrayOf(
            activity.getString(R.string.toolboxlib_wallpaper_file),
            activity.getString(R.string.toolboxlib_wallpaper_current),
        )
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.wallpaper_extract)
            .setSingleChoiceItems(items, -1, null)
            .setPositiveButton(R.string.am7_txt_confirm, OptionDialogListener(activity, 2))
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .show()
    }
}
