package dialogs

import android.app.Activity
import app.dialog2.OptionDialogListener
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The "dpi modify" tool: one of the six densities OptionDialogListener type 6 sets (320 to 520),
 * a reset (type 7), or a custom value (the input dialog of its other types).
 */
object DpiModifyDialog {
    @JvmStatic
    fun show(activity: Activity) {
        val items = arrayOf("320", "360", "400", "440", "480", "520")
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.dpi_update_modify)
            .setSingleChoiceItems(items, -1, null)
            .setPositiveButton(R.string.am7_txt_confirm, OptionDialogListener(activity, 6))
            .setNegativeButton(R.string.reset, OptionDialogListener(activity, 7))
            .setNeutralButton(R.string.dpi_update_custom, OptionDialogListener(activity, 8))
            .show()
    }
}
