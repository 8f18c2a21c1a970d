package dialogs

import android.app.Activity
import app.dialog2.OptionDialogListener
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The "hide status bar" tool.
 */
object HideStatusBarDialog {
    /** One choice of the immersive modes, which OptionDialogListener type 0 applies in this order. */
    @JvmStatic
    fun show(activity: Activity) {
        val items = arrayOf(
            R.string.statusbar_hide_show_hide_statusbar,
            R.string.statusbar_hide_show_hide_navigationbar,
            R.string.statusbar_hide_show_hide_all,
            R.string.statusbar_hide_show_recover_all,
        ).map { activity.getString(it) }.toTypedArray()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.statusbar_hide_show_title)
            .setSingleChoiceItems(items, -1, null)
            .setPositiveButton(R.string.am7_txt_confirm, OptionDialogListener(activity, 0))
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .show()
    }
}
