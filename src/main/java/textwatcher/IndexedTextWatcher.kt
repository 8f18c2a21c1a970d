package textwatcher

import android.text.Editable
import android.text.TextWatcher
import tools.json_format.JsonFormatActivity

/**
 * Text watcher chosen by index, as the JSON and LED screens register it: 1 is the JSON input, and typing
 * into it clears the error the format button set on an empty or invalid input.
 */
class IndexedTextWatcher(private val target: Any, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            1 -> (target as JsonFormatActivity).binding.inputLayout.isErrorEnabled = false
            // 2 is the LED text: the preview scrolls what is typed, or the prompt while it is empty.
            2 -> (target as tools.led.LedTextActivity).binding.marqueePreview.setContent(
                if (s.isNullOrEmpty()) target.getString(cn.ralroto.toolboxlib.R.string.please_input_text_content) else s.toString()
            )
        }
    }
}
