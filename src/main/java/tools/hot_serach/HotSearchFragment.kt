/*
 * Hosts one hot-search list. The index argument picks a source URL, and a pull to refresh sends a
 * GET whose result goes to HotSearchCallback, which writes map and listmap back here.
 */
package tools.hot_serach

import android.os.Bundle
import androidx.annotation.Keep
import app.http.GetRequest
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentHotSearchBinding
import work.ralroto.common.base.fragment.BaseFragment

@Keep
class HotSearchFragment : BaseFragment<FragmentHotSearchBinding>(R.layout.fragment_hot_search) {
    /**
     * Filled by HotSearchCallback on each successful refresh.
     */
    var map: HashMap<String, Any> = HashMap()
    var listmap: ArrayList<HashMap<String, Any>> = ArrayList()

    override fun onLazyInitView(savedInstanceState: Bundle?, binding: FragmentHotSearchBinding) {
        // The fragment must be created with an "index" argument, or !! throws.
        val index = arguments?.getInt("index")!!
        binding.refreshLayout.setOnRefreshListener {
            // While a VPN is active, no request is sent and the refresh ends as failed.
            if (!AppUtils.isVpnActive(requireActivity())) {
                // The default base prefix of the URL is swapped for the one saved under
                // hot_search_base_url in app_config, which falls back to that same prefix.
                GetRequest(HotSearchUrls.urls.get(index).replace("https://api.mse.360.cn/", com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("hot_search_base_url", "https://api.mse.360.cn/")), null, null).createTask()
                    .execute(HotSearchCallback(binding, this))
            } else {
                binding.refreshLayout.finishRefresh(false)
            }
        }
        // This fires the listener above, so the first load runs at view init.
        binding.refreshLayout.autoRefresh()

    }

    companion object
}
