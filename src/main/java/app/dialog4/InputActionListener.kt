/*
 * Handles the confirm button of three small input dialogs, chosen by kind: setting a mock battery
 * level, opening a QQ chat, and changing screen density. Each branch first checks the text field.
 * On bad input it shows an error on the TextInputLayout and leaves the dialog open. On good input
 * it dismisses the dialog and then acts. The battery and density branches run a root shell command
 * with the input wrapped by shellQuote. When root is not available, they show a permission dialog
 * built from DialogPermissionBinding instead.
 */
package app.dialog4

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import util.MiscUtils
import app.dialog2.DialogDismissListener
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.utils.RootShell
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import work.ralroto.common.R as CommonR
import work.ralroto.common.databinding.DialogPermissionBinding

/**
 * kind picks the branch in onClick. Only 0 and 1 are matched exactly, and every other value falls
 * to the density branch. dialog is the input dialog that is dismissed once the input passes its
 * check.
 */
class InputActionListener(
    val kind: Int,    // 0: battery, 1: qq, 2: dpi
    val context: Activity,
    val dialog: AlertDialog,
    val input: TextInputEditText,
    val layout: TextInputLayout,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // battery
            0 -> {
                // Empty text and text that is not a nonzero integer get different error messages.
                // The second check maps unparsable text through toIntOrNull to 0, so "abc" and "0"
                // both show battery_mock_input_message2, while "50" passes.
                if (TextUtils.isEmpty(input.text.toString())) {
                    layout.apply {
                        error = this@InputActionListener.context.getString(R.string.battery_mock_input_battery)
                        isErrorEnabled = true
                    }
                } else if ((input.text.toString().toIntOrNull() ?: 0) == 0) {
                    layout.apply {
                        error = this@InputActionListener.context.getString(R.string.battery_mock_input_message2)
                        isErrorEnabled = true
                    }
                } else {
                    // The input dialog is closed before the root check, so it goes away in both
                    // the root path and the no-root path.
                    dialog.dismiss()
                    if (RootShell.isRootAvailable()) {
                        // With input 50, the command run is dumpsys battery set level '50'.
                        RootShell.execRootCommandLogged("dumpsys battery set level ${shellQuote(input.text.toString())}")
                    } else {
                        val dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
                        val permissionDialog = MaterialAlertDialogBuilder(context)
                            .setView(dialogBinding.root)
                            .create()
                        permissionDialog.show()
                        permissionDialog.window!!.apply {
                            val params = attributes
                            // The integer division happens first, so a 1080-pixel-wide screen
                            // gives 108 * 9 = 972 pixels, about nine tenths of the width.
                            params.width = this@InputActionListener.context.resources.displayMetrics.widthPixels / 10 * 9
                            MiscUtils.applyDialogParams(permissionDialog, params).setWindowAnimations(CommonR.style.MyDialogScale)
                        }
                        with(dialogBinding) {
                            lottie.setAnimation("error.json")
                            subTitle.text = context.getString(R.string.no_root_permission)
                            title.text = context.getString(R.string.no_root_to_run)
                            button1.apply {
                                text = this@InputActionListener.context.getString(R.string.am7_txt_cancel)
                                setOnClickListener(DialogDismissListener(permissionDialog, 6))
                            }
                            button2.apply {
                                text = this@InputActionListener.context.getString(R.string.am7_txt_confirm)
                                setOnClickListener(DialogDismissListener(permissionDialog, 7))
                            }
                        }
                    }
                }
            }
            // qq
            1 -> {
                // Only emptiness is checked here, and the text goes into the uin parameter of the
                // mqqwpa URI as typed.
                if (TextUtils.isEmpty(input.text)) {
                    layout.apply {
                        error = this@InputActionListener.context.getString(R.string.toolbox_lib_input_qq_account)
                        isErrorEnabled = true
                    }
                } else {
                    dialog.dismiss()
                    // If no installed app handles the mqqwpa scheme, startActivity throws
                    // ActivityNotFoundException and the chat is not opened.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${input.text}&version=1")))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            // dpi
            else -> {
                // This follows the same flow as the battery branch, but any non-empty text passes
                // and is handed to wm density. The permission dialog here sets its strings by
                // resource id and passes 17 and 18 to DialogDismissListener instead of 6 and 7.
                if (TextUtils.isEmpty(input.text)) {
                    layout.apply {
                        error = this@InputActionListener.context.getString(R.string.dpi_update_input)
                        isErrorEnabled = true
                    }
                } else {
                    dialog.dismiss()
                    if (RootShell.isRootAvailable())
                        RootShell.execRootCommandLogged("wm density ${shellQuote(input.text.toString())}")
                    else {
                        val dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
                        val permissionDialog = MaterialAlertDialogBuilder(context).setView(dialogBinding.root).create()
                        permissionDialog.show()
                        permissionDialog.window!!.apply {
                            val params = attributes
                            params.width = this@InputActionListener.context.resources.displayMetrics.widthPixels / 10 * 9
                            MiscUtils.applyDialogParams(permissionDialog, params).setWindowAnimations(CommonR.style.MyDialogScale)
                        }
                        with(dialogBinding) {
                            lottie.setAnimation("error.json")
                            subTitle.setText(R.string.no_root_permission)
                            title.setText(R.string.no_root_to_run)
                            button1.apply {
                                setText(R.string.am7_txt_cancel)
                                setOnClickListener(DialogDismissListener(permissionDialog, 17))
                            }
                            button2.apply {
                                setText(R.string.am7_txt_confirm)
                                setOnClickListener(DialogDismissListener(permissionDialog, 18))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
     * quote, reopen), so the shell sees the whole value as one literal word; for example, ab'c
     * becomes 'ab'\''c'.
     */
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

}
