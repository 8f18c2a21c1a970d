package historyui

import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch2.CallbackDispatcher
import app.net.callback.NetCallback
import app.util.AppUtils
import cn.ralroto.toolboxlib.databinding.ActivityHistoryBinding
import okhttp3.Call
import tools.history.HistoryActivity
import tools.history.adapter.HistoryAdapter

/**
 * Reply of the today-in-history page (hao.360.com/histoday): each event entry of the page (a
 * <dl> block: year and title in its <dt>, picture and summary in its <dd>) becomes one row map
 * of the activity's list ("time", "name", "img", "gk"), shown as cards; a tapped card shows its
 * summary ("gk").
 */
class HistoryLoadCallback(private val activity: HistoryActivity) : NetCallback() {

    override fun onFailure(call: Call, e: Exception) {
        AppUtils.dismissLoadingDialog()
    }

    override fun onSuccess(result: Any?) {
        val html = result as String
        AppUtils.dismissLoadingDialog()
        @Suppress("UNCHECKED_CAST")
        val items = activity.items as ArrayList<HashMap<String, Any>>
        items.clear()
        for (block in Regex("<dl[^>]*>(.*?)</dl>", RegexOption.DOT_MATCHES_ALL).findAll(html)) {
            val entry = block.groupValues[1]
            val head = Regex("<dt[^>]*>(.*?)</dt>", RegexOption.DOT_MATCHES_ALL).find(entry)?.groupValues?.get(1) ?: continue
            val body = Regex("<dd[^>]*>(.*?)</dd>", RegexOption.DOT_MATCHES_ALL).find(entry)?.groupValues?.get(1) ?: ""
            val headText = plain(head)
            val year = Regex("\\d{1,4}\u5e74").find(headText)?.value ?: ""
            val row = HashMap<String, Any>()
            row["time"] = year
            row["name"] = headText.removePrefix(year).trim()
            row["img"] = Regex("<img[^>]*?(?:data-src|src)=\"([^\"]+)\"").find(body)?.groupValues?.get(1) ?: ""
            row["gk"] = plain(body)
            items.add(row)
        }
        val binding = activity.binding as ActivityHistoryBinding
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter = HistoryAdapter(activity, items)
        adapter.listener = CallbackDispatcher(activity, 0)
        binding.recyclerView.adapter = adapter
    }

    /** The text of an HTML fragment: tags dropped, common entities decoded, spaces folded. */
    private fun plain(fragment: String): String =
        fragment.replace(Regex("<[^>]+>"), " ").replace("&nbsp;", " ").replace("&quot;", "\"")
            .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
            .replace(Regex("\\s+"), " ").trim()
}
