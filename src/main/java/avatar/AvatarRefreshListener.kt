package avatar

import app.http.GetRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import tools.avatar_list.AvatarFragment
import app.util.AppUtils

/**
 * Serves both pull-to-refresh and load-more for one avatar category, paging with the fragment's
 * currentPage.
 */
class AvatarRefreshListener(@JvmField val fragment: AvatarFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.run {
            // Nothing is requested while a VPN is active.
            if (!AppUtils.isVpnActive(requireContext())) {
                currentPage = 1
                GetRequest("https://m.woyaogexing.com/touxiang/" + categoryName + "/index.html", null, null).createTask()
                    .execute(AvatarRefreshCallback(fragment))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.run {
            if (!AppUtils.isVpnActive(requireContext())) {
                // Page 1 is index.html, so the pre-increment makes the first load-more ask for
                // index_2.html.
                GetRequest("https://m.woyaogexing.com/touxiang/" + categoryName + "/index_" + (++currentPage) + ".html", null, null).createTask()
                    .execute(AvatarLoadMoreCallback(fragment))
            }
        }
    }
}
