package app.dialog4

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class ErrorClearWatcher(
    val layout: TextInputLayout,
    val kind: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    // Hides the input error as soon as the text is edited.
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // This runs before every edit, so an error stays hidden until code re-enables
        // isErrorEnabled.
        layout.isErrorEnabled = false
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }
}
