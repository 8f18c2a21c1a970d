package toolactions

import android.content.Intent
import android.view.View
import cn.ralroto.toolbox.ui.search.SearchToolActivity
import cn.ralroto.toolboxlib.service.apiBaseUrl
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity

/**
 * Opens an online tool page in the in-app browser. index picks the page: 1 timer, 2 stopwatch,
 * 3 music, 4 image and text editor, 5 command reference, 9 open-source licences; any other index
 * opens the home page. 0 (the online tools screen's toolbar) opens the search over the online
 * tools instead (SearchToolActivity's tool_type_online). The pages are served under tools/ of the
 * toolbox API host (the api_base_url setting).
 */
class OnlineToolsClickListener(private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (index == 0) {
            v.context.startActivity(Intent(v.context, SearchToolActivity::class.java).putExtra("tool_type", "tool_type_online"))
            return
        }
        val page = PAGES[index] ?: PAGES[0]!!
        BrowserActivity.launch(v.context, apiBaseUrl() + "tools/" + page.first, page.second)
    }

    companion object {
        val PAGES = mapOf(
            0 to Pair("", "在线工具"),
            1 to Pair("timer", "计时器"),
            2 to Pair("stopwatch", "秒表"),
            3 to Pair("music", "音乐"),
            4 to Pair("editor", "编辑器"),
            5 to Pair("command", "命令大全"),
            9 to Pair("licenses", "开源许可")
        )
    }
}
