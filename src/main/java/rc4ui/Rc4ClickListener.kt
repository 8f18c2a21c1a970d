package rc4ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.toast.ToastHelper
import app.util.AppUtils.rc4Crypt
import cn.ralroto.toolboxlib.R
import tools.rc4.Rc4Activity

/**
 * Handles one control of the RC4 screen: kind 0 goes back, 1 encrypts the text with the key
 * (shown as Base64), 2 decrypts such Base64 text with the key, and any other value copies the
 * result. An empty key makes rc4Crypt throw, which shows as the failure message.
 */
class Rc4ClickListener(val activity: Rc4Activity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.onBackPressed()
            1, 2 -> {
                if (TextUtils.isEmpty(binding.etContent.text)) {
                    ToastHelper.errorRes(R.string.please_input_content, activity).show()
                    return
                }
                TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
                val key = binding.etKey.text.toString()
                val content = binding.etContent.text.toString()
                try {
                    binding.tvResult.setText(
                        if (kind == 1) Base64.encodeToString(rc4Crypt(key, content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
                        else rc4Crypt(key, Base64.decode(content, Base64.DEFAULT)).toString(Charsets.UTF_8)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.tvResult.setText(if (kind == 1) R.string.encrypt_fail else R.string.decrypt_fail)
                }
            }
            else -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", binding.tvResult.text.toString()))
                ToastHelper.successRes(R.string.copy_success, activity).show()
            }
        }
    }
}
