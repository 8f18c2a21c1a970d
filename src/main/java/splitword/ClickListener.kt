package splitword

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.dispatch.ActionRunnable
import app.toast.ToastHelper
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import tools.split_word.SplitWordActivity

/**
 * Clicks of the split-word screen. 0 is the input's end icon: empty input shows the field error,
 * otherwise the text is split on a worker thread (ActionRunnable kind 5, which shows the result).
 * 1 is the result card: it copies the result text.
 */
class ClickListener(private val activity: SplitWordActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val text = activity.binding.textInputEditText.text
                if (text.isNullOrEmpty()) {
                    activity.binding.textInputLayout.error = activity.getString(R.string.please_input_text_content)
                    activity.binding.textInputLayout.isErrorEnabled = true
                } else {
                    AppUtils.hideKeyboard(activity)
                    Thread(ActionRunnable(5, activity, text.toString().toCharArray())).start()
                }
            }
            1 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", activity.binding.textView.text.toString()))
                ToastHelper.successRes(R.string.copy_success, activity).show()
            }
        }
    }
}
