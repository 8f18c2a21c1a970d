package app.dialog4

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Once a one-field dialog is shown, its confirm button is given InputActionListener, which checks
 * the input first, so an empty field leaves the dialog open. kind: 0 battery, 1 qq, 2 dpi.
 */
class DialogShowListener(
    val kind: Int,
    val activity: Activity,
    val dialog: AlertDialog,
    val input: TextInputEditText,
    val layout: TextInputLayout,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener(InputActionListener(kind, activity, dialog, input, layout))
    }
}
