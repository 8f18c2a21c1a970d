/*
 * Loads avatar list pages for an AvatarFragment's category from avatarBaseUrl when the refresh
 * layout asks, and skips the request while a VPN is active. Refresh goes back to page 1 and
 * index.html, and load more moves on to the next index_N.html, with separate callbacks for the two
 * responses.
 */
package avatar

import app.http.GetRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import tools.avatar_list.AvatarFragment
import app.util.AppUtils

/** The avatar site's address: the "avatar_base_url" setting of app_config, else the site the code names. */
internal fun avatarBaseUrl(): String =
    com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("avatar_base_url", "https://m.woyaogexing.com/")

class AvatarRefreshListener(@JvmField val fragment: AvatarFragment) : OnRefreshListener, OnLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.run {
            if (!AppUtils.isVpnActive(requireContext())) {
                currentPage = 1
                GetRequest(avatarBaseUrl() + "touxiang/" + categoryName + "/index.html", null, null).createTask()
                    .execute(AvatarRefreshCallback(fragment))
            } else {
                // No request is made, so the refresh indicator is finished here directly.
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.run {
            if (!AppUtils.isVpnActive(requireContext())) {
                // currentPage is raised before use, so after a refresh to page 1 the first load
                // more asks for index_2.html; while a VPN is active the page number stays
                // unchanged.
                GetRequest(avatarBaseUrl() + "touxiang/" + categoryName + "/index_" + (++currentPage) + ".html", null, null).createTask()
                    .execute(AvatarLoadMoreCallback(fragment))
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    }
}
