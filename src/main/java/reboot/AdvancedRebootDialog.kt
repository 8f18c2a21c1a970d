package reboot

import android.app.Activity
import app.dialog2.OptionDialogListener
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The "advanced reboot" tool: one choice of the seven reboot modes, run by OptionDialogListener
 * type 1 in this order.
 */
object AdvancedRebootDialog {
    @JvmStatic
    fun show(activity: Activity) {
        val items = arrayOf(
            R.string.advanced_reboot_reboot_device,
            R.string.advanced_reboot_reboot_quick,
            R.string.advanced_reboot_reboot_ui,
            R.string.advanced_reboot_shutdown_device,
            R.string.advanced_reboot_reboot_rec,
            R.string.advanced_reboot_reboot_fast,
            R.string.advanced_reboot_reboot_safe,
        ).map { activity.getString(it) }.toTypedArray()
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.advanced_reboot)
            .setSingleChoiceItems(items, -1, null)
            .setPositiveButton(R.string.am7_txt_confirm, OptionDialogListener(activity, 1))
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .show()
    }
}
