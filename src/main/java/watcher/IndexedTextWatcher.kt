package watcher

import android.text.Editable
import android.text.TextWatcher
import cn.ralroto.toolbox.ui.search.SearchToolActivity
import tools.idiom_dict.IdiomActivity
import tools.translate.TranslateActivity

/**
 * Text watcher chosen by index. 0x0d is the search field: each change lists the tools that match
 * the text. 14 (idiom) and 15 (translate) are the input fields: typing clears the error the search set.
 */
class IndexedTextWatcher(private val target: Any, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (index) {
            0x0d -> {
                val activity = target as SearchToolActivity
                activity.adapter.setList(activity.filterTools(s.toString()))
            }
            14 -> (target as IdiomActivity).binding.textInputLayout.isErrorEnabled = false
            15 -> (target as TranslateActivity).binding.textInputLayout.isErrorEnabled = false
        }
    }
}
