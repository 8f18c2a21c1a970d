package avatar

import app.http.GetRequest
import refresh.LoadMoreListener
import refresh.RefreshListener
import tools.avatar_list.AvatarFragment
import app.util.AppUtils
import widget.RefreshLayoutView

/**
 * Serves both pull-to-refresh and load-more for one avatar category, paging with the fragment's
 * currentPage.
 */
class AvatarRefreshListener(@JvmField val fragment: AvatarFragment) : RefreshListener, LoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayoutView?) {
        fragment.run {
            // Nothing is requested while a VPN is active.
            if (!AppUtils.isVpnActive(requireContext())) {
                currentPage = 1
                GetRequest("https://m.woyaogexing.com/touxiang/" + categoryName + "/index.html", null, null).createTask()
                    .enqueue(AvatarRefreshCallback(fragment))
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayoutView) {
        fragment.run {
            if (!AppUtils.isVpnActive(requireContext())) {
                // Page 1 is index.html, so the pre-increment makes the first load-more ask for
                // index_2.html.
                GetRequest("https://m.woyaogexing.com/touxiang/" + categoryName + "/index_" + (++currentPage) + ".html", null, null).createTask()
                    .enqueue(AvatarLoadMoreCallback(fragment))
            }
        }
    }
}
