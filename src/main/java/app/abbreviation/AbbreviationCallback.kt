/*
 * Shows the "trans" strings from a network reply as a two-column staggered list on the
 * abbreviation screen. onSuccess closes the loading dialog and strips the reply's outer
 * characters. It parses the rest as a JSON object and rebuilds the activity's historyItems, one
 * map per string under "key", before attaching a new AbbreviationAdapter. A failed call only
 * closes the dialog.
 */
package app.abbreviation

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.listener.DispatchListener
import app.net.callback.NetCallback
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tools.day_news.StringListTypeToken
import okhttp3.Call
import tools.abbreviation.AbbreviationActivity
import tools.abbreviation.adapter.AbbreviationAdapter

class AbbreviationCallback(private val activity: AbbreviationActivity) : NetCallback() {
    override fun onFailure(call: Call, e: Exception) {
        AppUtils.dismissLoadingDialog()
    }

    override fun onSuccess(t: Any?) {
        val json = t as String
        AppUtils.dismissLoadingDialog()
        with(activity) {
            // Both collections are emptied before parsing, so a reply that fails to parse leaves
            // them empty.
            keyMap.clear()
            historyItems.clear()
            try {
                val gson = Gson()
                // Drops the first and last characters, e.g. "[{…}]" becomes "{…}". A reply shorter
                // than two characters throws here and is caught below.
                val jsonString = json.substring(1, json.length - 1)
                val result: Map<String, Any> =
                    gson.fromJson(jsonString, object : TypeToken<Map<String, Any>>() {}.type)
                // The "trans" value is written back to JSON so it can be read again as a string
                // list. If the key is missing this yields "null", the list comes back null and the
                // conversion fails into the catch.
                val transString = gson.toJson(result["trans"])
                val textList: ArrayList<String> = gson.fromJson(
                    transString, StringListTypeToken().type
                )
                val items = textList.toTypedArray<String>()
                for (text in items) {
                    // A fresh map per entry keeps each list item a separate object; keyMap ends as
                    // the last one.
                    keyMap = HashMap<Any, Any>()
                    keyMap["key"] = text
                    historyItems.add(keyMap)
                }
                // 动画
                TransitionManager.beginDelayedTransition(
                    binding.recyclerView,
                    AutoTransition()
                )
                // 网格布局
                binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
                    2,  //根据spanCount规则设置根据item适配，列表需要纵向滚动所以是VERTICAL
                    StaggeredGridLayoutManager.VERTICAL
                )
                val adapter = AbbreviationAdapter()
                adapter.data = historyItems
                adapter.listener = DispatchListener(this, 8)
                binding.recyclerView.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
