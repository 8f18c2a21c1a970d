/*
 * Handles the buttons of the Base64 tool screen, with kind choosing the action: going back,
 * decoding or encoding the input field into the result text view, or copying the result to the
 * clipboard. The decode and encode paths reject empty input with a toast. They start an
 * AutoTransition on the coordinator layout so the result change animates, and they show a failure
 * string if the conversion throws.
 */
package app.encoding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import tools.base64.Base64Activity

/**
 * Only 0, 1 and 2 are matched exactly, and every other value, 3 included, takes the copy branch.
 */
class Base64ClickListener(
    val activity: Base64Activity,
    val kind: Int,    // 0:back, 1:decrypt, 2:encrypt, 3:copy
) : View.OnClickListener {

    override fun onClick(view: View?) {

        when (kind) {
            0 -> activity.onBackPressed()
            1 -> {   // decrypt
                if (TextUtils.isEmpty(activity.binding.textInputEditText.text)) {
                    ToastHelper.errorRes(R.string.please_input_content, activity).show()
                } else {
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, AutoTransition())
                    try {
                        // The input is decoded with Base64.DEFAULT and the bytes are read as
                        // UTF-8, so "aGk=" shows "hi". Text that is not valid Base64 throws
                        // IllegalArgumentException and lands in the catch.
                        activity.binding.textview.setText(
                            Base64.decode(activity.binding.textInputEditText.text.toString(), Base64.DEFAULT)
                                .toString(charset("UTF-8"))
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.binding.textview.setText(R.string.decrypt_fail)
                    }
                }
            }
            2 -> {   // encrypt
                if (TextUtils.isEmpty(activity.binding.textInputEditText.text)) {
                    ToastHelper.errorRes(R.string.please_input_content, activity).show()
                } else {
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, AutoTransition())
                    try {
                        // The input is encoded from its UTF-8 bytes. With DEFAULT the output ends
                        // in a line break and long output is wrapped, so "hi" shows "aGk="
                        // followed by a newline.
                        activity.binding.textview.setText(
                            Base64.encodeToString(
                                activity.binding.textInputEditText.text.toString().toByteArray(charset("UTF-8")),
                                Base64.DEFAULT
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        activity.binding.textview.setText(R.string.encrypt_fail)
                    }
                }
            }
            else -> {
                // Copies whatever the text view holds, even when nothing has been converted yet.
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //创建一个新的文本clip对象
                val newClip = ClipData.newPlainText("clipboard", activity.binding.textview.text.toString())
                //把clip对象放在剪贴板中
                clipboardManager.setPrimaryClip(newClip)
                ToastHelper.successRes(R.string.copy_success, activity).show()
            }
        }
    }

}
