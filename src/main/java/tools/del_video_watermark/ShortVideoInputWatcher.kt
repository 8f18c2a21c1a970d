/*
 * Turns off the error state of the activity's text input layout as soon as the text starts
 * changing, so an earlier validation error disappears while the user types; the other two
 * callbacks do nothing.
 */
package tools.del_video_watermark

import android.text.Editable
import android.text.TextWatcher

class ShortVideoInputWatcher(
    private val activity: ShortVideoActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        activity.binding.textInputLayout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
