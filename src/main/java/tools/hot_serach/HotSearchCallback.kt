/*
 * Handles the result of a hot-search refresh. A failure stops the pull-to-refresh as unsuccessful.
 * A success parses the JSON body into the fragment's map and listmap fields, then installs a new
 * adapter on the list with an animated change.
 */
package tools.hot_serach

import app.net.callback.NetCallback
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.databinding.FragmentHotSearchBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import tools.hot_serach.adapter.HotSearchAdapter

class HotSearchCallback(
    val binding: FragmentHotSearchBinding,
    val fragment: HotSearchFragment
) : NetCallback() {
    /**
     * The list keeps whatever it showed before.
     */
    override fun onFailure(call: Call, e: Exception) {
        binding.refreshLayout.finishRefresh(false)
    }

    override fun onSuccess(result: Any?) {
        // This cast runs before the try block, so a non-String result throws uncaught.
        val json = result as String
        fragment.apply {
            val refreshLayout = this@HotSearchCallback.binding.refreshLayout
            val recyclerView = this@HotSearchCallback.binding.recyclerView
            // The refresh ends as successful even if the parsing below fails.
            refreshLayout.finishRefresh()
            try {
                map = Gson().fromJson(
                    json,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                // The "data" value is serialised again and re-parsed to turn Gson's generic value
                // into a list of maps.
                listmap = Gson().fromJson(
                    Gson().toJson(map.get("data")),
                    object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type
                )
                // The transition starts before the adapter swap so that the new rows animate in.
                TransitionManager.beginDelayedTransition(recyclerView, AutoTransition())
                val adapter = HotSearchAdapter()
                adapter.setList(listmap)
                adapter.setOnItemClickListener { _, view, _ ->
                    RouterUtil.hotSearchDetailActivity(view)
                }
                recyclerView.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
