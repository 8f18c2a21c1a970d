package watcher

import android.text.Editable
import android.text.TextWatcher
import cn.ralroto.toolbox.ui.search.SearchToolActivity

/**
 * Text watcher chosen by index. 0x0d is the search field: each change lists the tools that match
 * the text.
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
        }
    }
}
