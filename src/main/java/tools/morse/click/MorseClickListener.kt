/*
 * Handles the Morse screen's buttons, with the action code choosing what happens. Code 0 goes
 * back, 1 decodes the input, 2 encodes it, and any other value copies the result text to the
 * clipboard. Every branch except 0 casts activity.binding to ActivityMorseBinding, so the binding
 * must be of that type before a click arrives.
 */
package tools.morse.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityMorseBinding
import tools.morse.MorseActivity
import tools.morse.MorseCodec

class MorseClickListener
		(
		val activity: MorseActivity,
		val action: Int
		) : View.OnClickListener {

	override fun onClick(v: View) {
		when (action) {
			0 -> {
				activity.onBackPressed()
			}
			
			1 -> {
				val binding = activity.binding as ActivityMorseBinding
				// TextUtils.isEmpty is true for null and for zero-length text, so an empty field
				// only shows a toast and leaves the result view unchanged.
				if (TextUtils.isEmpty(binding.textInputEditText.text)) {
					ToastHelper.errorRes(R.string.please_input_content, activity).show()
				} else {
					TransitionManager.beginDelayedTransition(
							binding.coordinatorLayout,
							AutoTransition()
					)
					
					// Any exception from the codec is caught here and replaced by the failure
					// text, so bad input never reaches the click dispatcher.
					try {
						val morseCodec = MorseCodec()
						binding.textview.setText(
							morseCodec.decode(binding.textInputEditText.text.toString()))
					} catch (e: Exception) {
						e.printStackTrace()
						binding.textview.setText(R.string.decrypt_fail)
					}
				}
			}
			
			2 -> {
				val binding = activity.binding as ActivityMorseBinding
				if (TextUtils.isEmpty(binding.textInputEditText.text)) {
					ToastHelper.errorRes(R.string.please_input_content, activity).show()
				} else {
					TransitionManager.beginDelayedTransition(
							binding.coordinatorLayout,
							AutoTransition()
					)
					
					try {
						val morseCodec = MorseCodec()
						binding.textview.setText(
							morseCodec.encode(binding.textInputEditText.text.toString()))
					} catch (e: Exception) {
						e.printStackTrace()
						binding.textview.setText(R.string.encrypt_fail)
					}
				}
			}
			
			else -> {
				// The copy branch does no empty check, so an empty result view puts an empty clip
				// on the clipboard.
				val binding = activity.binding as ActivityMorseBinding
				val clipboard: ClipboardManager =
					activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
				
				val clip = ClipData.newPlainText(
					"clipboard",
					binding.textview.text.toString()
				)
				
				clipboard.setPrimaryClip(clip)
				ToastHelper.successRes(R.string.copy_success, activity).show()
			}
		}
	}
}
