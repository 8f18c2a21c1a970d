package app.dialog2

import android.app.Dialog
import android.view.View

/**
 * Click listener of a dialog's own buttons: every mode closes the dialog.
 */
class DialogDismissListener(val dialog: Dialog, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
