package avatar

import app.net.callback.NetCallback
import okhttp3.Call
import tools.avatar_list.AvatarFragment
import tools.avatar_list.adapter.AvatarOneAdapter

/**
 * Answer to a category's first page: the avatars found replace the fragment's list, which is shown
 * with a new adapter; the pull-to-refresh ends either way.
 */
class AvatarRefreshCallback(@JvmField val fragment: AvatarFragment) : NetCallback() {
    override fun onFailure(call: Call, e: Exception) {
        e.printStackTrace()
        fragment.binding.refreshLayout.finishRefresh(false)
    }

    override fun onSuccess(result: Any?) {
        fragment.loadedAvatars.clear()
        fragment.loadedAvatars.addAll(parseAvatarPage(result as String))
        val adapter = AvatarOneAdapter()
        adapter.context = fragment.requireContext()
        adapter.items = fragment.loadedAvatars
        adapter.listener = AvatarRefreshListener(fragment)
        fragment.binding.recyclerView.adapter = adapter
        fragment.binding.refreshLayout.finishRefresh()
    }
}

/**
 * The avatar entries of a category page: each link to an avatar page that holds a picture gives a
 * map with "url" (the page), "img" (the picture, protocol-relative addresses made https) and "name"
 * (the picture's alt text, or "").
 */
internal fun parseAvatarPage(html: String): List<HashMap<String, String>> =
    Regex("<a[^>]+href=\"([^\"]+\\.html)\"[^>]*>\\s*<img[^>]+?(?:data-src|src)=\"([^\"]+)\"(?:[^>]*?alt=\"([^\"]*)\")?[^>]*>")
        .findAll(html).map { match ->
            val (url, img, name) = match.destructured
            hashMapOf(
                "url" to (if (url.startsWith("/")) avatarBaseUrl().trimEnd('/') + url else url),
                "img" to (if (img.startsWith("//")) "https:$img" else img),
                "name" to name,
            )
        }.toList()
