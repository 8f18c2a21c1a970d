/*
 * Dispatches clicks on the special-text screen by the type fixed at construction. Type 0 goes
 * back, type 1 clears the input and the result with an animated transition, and type 2 writes a
 * styled copy of the input into textview based on the text in textInputEditText1. Any other type
 * copies the result to the clipboard with a success toast. Every branch reaches the views through
 * activity.binding, which must be non-null when a click arrives.
 */
package textspecial

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import app.toast.ToastHelper

import cn.ralroto.toolboxlib.R

import tools.text_special.SpecialActivity

class SpecialButtonListener(val activity: SpecialActivity, val type: Int) : View.OnClickListener {
   override fun onClick(v: View) {
      when(type) {
         0 -> {
            // Delegates to the activity's own back handling instead of calling finish(), so any
            // override of it applies here.
            activity.onBackPressed()
         }
         1 -> {
            // The transition starts before both views are emptied, so it captures the old layout
            // and animates the change.
            TransitionManager.beginDelayedTransition(activity.binding!!.coordinatorLayout, AutoTransition())
            activity.binding!!.textInputEditText.setText("")
            activity.binding!!.textview.setText("")
         }
         2 -> {
            // Empty input only shows an error toast and leaves textview unchanged.
            if (TextUtils.isEmpty(activity.binding!!.textInputEditText.text)) {
               ToastHelper.errorText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.input_error_empty)).show()
            } else {
               // Started before the checks, so whichever result is written below animates in.
               TransitionManager.beginDelayedTransition(activity.binding!!.coordinatorLayout, AutoTransition())
               try {
                  // apply the style chosen in styleInput to the input text
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     // These are independent ifs, not else-ifs: every block whose test holds
                     // writes textview, and a later match overwrites an earlier one.
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", ""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", ""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString()+(""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", ""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", ""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", ""))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     // Here, and in the block with the other escaped run below, the replacement
                     // text is a fixed run of escaped characters instead of a plain literal.
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", "\u0336\u0336\u0336\u0336\u0336\u0336\u0336\u0336"))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     // A chained replace: the second call rewrites the spaces in the result of the
                     // first call.
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", "").replace(" ", ""))
                  }
                  if (activity.binding!!.textInputEditText1.text.toString() == "") {
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", "\u0489\u0489\u0489\u0489"))
                  }
                  if(activity.binding!!.textInputEditText1.text.toString() == ""){
                     // Uses the same chain as the block above and then appends a suffix after both
                     // replacements.
                     activity.binding!!.textview.setText(activity.binding!!.textInputEditText.text.toString().replace("", "").replace(" ", "")+(""))
                  }
               }catch (e: Exception){
                  // The exception is only printed; textview keeps whatever the last completed
                  // setText wrote.
                  e.printStackTrace()
               }
            }
         }
         else -> {
            // Takes the clipboard service from the clicked view's context; the activity is used
            // only for the toast.
            val clipboard = v.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies textview's current content, even if nothing has been converted yet.
            val clip = ClipData.newPlainText(
               "",
               activity.binding!!.textview.text.toString()
            )
            clipboard.setPrimaryClip(clip)
            ToastHelper.successRes(R.string.copy_success, activity).show()
         }
      }
   }
}
