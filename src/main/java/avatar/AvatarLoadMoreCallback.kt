package avatar

import app.net.callback.NetCallback
import okhttp3.Call
import tools.avatar_list.AvatarFragment

/**
 * Answer to a category's next page: the avatars found are appended to the fragment's list and the
 * load-more ends; a failed request ends it as failed.
 */
class AvatarLoadMoreCallback(@JvmField val fragment: AvatarFragment) : NetCallback() {
    override fun onFailure(call: Call, e: Exception) {
        e.printStackTrace()
        fragment.binding.refreshLayout.finishLoadMore(false)
    }

    override fun onSuccess(result: Any?) {
        val start = fragment.loadedAvatars.size
        val found = parseAvatarPage(result as String)
        fragment.loadedAvatars.addAll(found)
        fragment.binding.recyclerView.adapter?.notifyItemRangeInserted(start, found.size)
        fragment.binding.refreshLayout.finishLoadMore()
    }
}
