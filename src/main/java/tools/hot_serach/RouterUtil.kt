package tools.hot_serach

import android.view.View
import android.widget.TextView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import java.net.URLEncoder

object RouterUtil {
    // The hot words come from 360's hot-search service, so a word is looked up on its search site.
    private const val SEARCH_URL = "https://www.so.com/s?q="

    /**
     * Opens the search results of a clicked hot-search row in the in-app browser; the word is the
     * row's text view.
     */
    @JvmStatic
    fun hotSearchDetailActivity(view: View) {
        val word = (view.findViewById<TextView>(R.id.text) as TextView).text.toString()
        BrowserActivity.launch(view.context, SEARCH_URL + URLEncoder.encode(word, "UTF-8"), word)
    }
}
