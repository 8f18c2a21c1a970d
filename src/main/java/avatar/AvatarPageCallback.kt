/*
 * Parses an avatar list page from raw HTML and shows it. onSuccess cuts out the item markup,
 * stores one chunk per item in activity.avatarList, adds an image map per chunk to
 * activity.itemList and sets a new WallpaperTwoAdapter with an animated transition.
 */
package avatar

import app.listener.DispatchListener
import app.util.AppUtils
import app.net.callback.NetCallback
import okhttp3.Call
import tools.avatar_list.AvatarTwoActivity
import tools.wallpaper_list.adapter.WallpaperTwoAdapter
import android.view.ViewGroup
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.databinding.ActivityAvatarTwoBinding
import java.util.HashMap

class AvatarPageCallback(@JvmField val activity: AvatarTwoActivity) : NetCallback() {
    override fun onFailure(call: Call, e: Exception) {
        e.printStackTrace()
        AppUtils.dismissLoadingDialog()
    }

    override fun onSuccess(response: Any?) {
        // The cast sits outside the try, so a response that is not a String throws out of
        // onSuccess.
        val html = response as String
        AppUtils.dismissLoadingDialog()
        try {
            // Cut out the avatar list markup and split it into one chunk per list item
            (if (html.contains("<li class=\"tx-box size big\">") && html.contains("</ul>")) run {
                // 28 is the length of the item marker, so the cut starts just after it; if no
                // </ul> follows, indexOf gives -1 and substring throws into the catch.
                val rest = html.substring(html.indexOf("<li class=\"tx-box size big\">") + 28)
                rest.substring(0, rest.indexOf("</ul>"))
            } else "").split("<li class=\"tx-box size big\">").filter { it.isNotEmpty() }.also { activity.avatarList = it }.let {
                // itemList is not cleared, so new maps are appended to what it already holds, and
                // avatarCache ends up as the last item's map.
                for (index in it.indices) activity.itemList.add(HashMap<String, Any>().also { map -> activity.avatarCache = map }.also { map ->
                    val item = activity.avatarList[index] as String
                    map["img"] = "https:" + (if (item.contains("data-src=\"") && item.contains("\"")) run {
                        item.substring(item.indexOf("data-src=\"") + 10).let { rest ->
                            rest.substring(0, rest.indexOf("\""))
                        }
                    } else "")
                })
            }
            WallpaperTwoAdapter(activity, activity.itemList).also {
                it.onItemClickListener = DispatchListener(activity, 17)
                TransitionManager.beginDelayedTransition(activity.binding.root as ViewGroup, AutoTransition())
                (activity.binding as ActivityAvatarTwoBinding).recyclerView.adapter = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
