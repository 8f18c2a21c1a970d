/*
 * Handles the two buttons of the JSON format screen, chosen by the type fixed at construction.
 * Type 0 checks the input field, hides the keyboard and hands the input's characters to a
 * JsonFormatTask on a new thread. Any other type copies the output view's text to the clipboard
 * and shows a success toast. Both paths reach the views through activity.binding, which must be
 * non-null when a click arrives.
 */
package jsonformat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View

import app.util.AppUtils.hideKeyboard
import app.toast.ToastHelper

import cn.ralroto.toolboxlib.R

import tools.json_format.JsonFormatActivity

class JsonFormatButtonListener(val activity: JsonFormatActivity, val type: Int) : View.OnClickListener {
   override fun onClick(v: View) {
      when(type) {
         0 -> {
            // Null or zero-length input only sets an error on the input layout, and no task
            // starts.
            if (TextUtils.isEmpty(activity.binding!!.etInput.text)) {
               activity.binding!!.inputLayout.error = activity.getString(R.string.json_format_input)
               activity.binding!!.inputLayout.isErrorEnabled = true
            } else {
               try {
                  val text = activity.binding!!.etInput.text.toString().toCharArray()
                  val line = System.lineSeparator()
                  // The one-element arrays are passed to the task, which can write into them,
                  // unlike local vals.
                  val vh = arrayOf("")
                  val isFormat = booleanArrayOf(false)
                  // The keyboard is hidden on the UI thread before the work moves off it.
                  hideKeyboard(activity)
                  // Each click starts a plain new Thread, so repeated clicks run several tasks
                  // side by side.
                  Thread(JsonFormatTask(text, vh, isFormat, line, activity, type)).start()
               } catch (e: java.lang.Exception) {
                  e.printStackTrace()
               }
            }
         }
         else -> {
            // Uses the clicked view's context for the clipboard service and copies whatever the
            // output view holds, even when it is empty.
            val clipboard = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
               "clipboard",
               activity.binding!!.outputText.text.toString()
            )
            clipboard.setPrimaryClip(clip)
            ToastHelper.successRes(R.string.copy_success, activity).show()
         }
      }
   }
}
