package splitword

import android.text.Editable
import android.text.TextWatcher
import tools.split_word.SplitWordActivity

/** Text watcher of the split-word screen: 0 is the input field, and typing clears its error. */
class IndexedTextWatcher(private val activity: SplitWordActivity, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            0 -> activity.binding.textInputLayout.isErrorEnabled = false
        }
    }
}
