/*
 * Plays one video per pager page by placing an AgentWeb web view inside the item's cardView and
 * loading a generated HTML page with a single video element. Holders are recycled, so each bind
 * first tears down the web view it created earlier for that card, then builds a new one. activity
 * and position must be set before any bind.
 */
package tools.del_video_watermark.fragment.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemVideoPagerMainpageBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.MainPageVideoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.just.agentweb.AgentWeb
import tools.del_video_watermark.ShortVideoMainPageListActivity
import java.util.WeakHashMap

class ShortVideoViewPagerMainPageAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemVideoPagerMainpageBinding>>(R.layout.item_video_pager_mainpage){
    /**
     * Must be set before the first bind, because convert dereferences it with !!.
     */
    var activity: ShortVideoMainPageListActivity? = null
    /**
     * Passed to AgentWeb as the index at which its view is inserted into cardView.
     */
    var position: Int = 0

    /**
     * Maps each card to its current AgentWeb; weak keys keep a dropped card view from being held
     * alive by this map.
     */
    private val boundWebs = WeakHashMap<View, AgentWeb>()

    override fun convert(holder: BaseDataBindingHolder<ItemVideoPagerMainpageBinding>, item: Any) {
        val bindHolder = holder as BaseDataBindingHolder<*>
        val videoInfo = item as MainPageVideoInfo// 类型转换

        (bindHolder.dataBinding as ItemVideoPagerMainpageBinding?)?.apply {
            // On a recycled card, the previous AgentWeb is removed from the map and its view taken
            // out of the card before a new one is added.
            boundWebs.remove(cardView)?.let { old ->
                var child: View? = old.webCreator.webView
                // Walks up from the web view to the ancestor whose parent is cardView, because
                // AgentWeb may wrap the web view in its own layouts; if the walk leaves the view
                // tree, child ends as null and nothing is removed.
                while (child != null && child.parent !== cardView) child = child.parent as? View
                child?.let { cardView.removeView(it) }
                old.webCreator.webView.destroy()
            }
            val mAgentWeb: AgentWeb = AgentWeb.with(activity!!)
                .setAgentWebParent(cardView, position, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null)
            boundWebs[cardView] = mAgentWeb
            val mWebView = mAgentWeb.webCreator.webView
            // The URL is HTML-escaped into the src attribute, so a quote or ampersand in it cannot
            // break the markup.
            val videoUrl = videoInfo.videourl
            val html = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8" />
                <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no" />
                <style>
                    html, body {
                        margin: 0;
                        padding: 0;
                        width: 100%;
                        height: 100%;
                        background: #000;
                        overflow: hidden;
                    }
                    video {
                        width: 100%;
                        height: 100%;
                        object-fit: contain;
                        background: #000;
                    }
                </style>
            </head>
            <body>
                <video controls playsinline preload="metadata" src="${TextUtils.htmlEncode(videoUrl)}"></video>
            </body>
            </html>
        """.trimIndent()
            mWebView.overScrollMode = WebView.OVER_SCROLL_NEVER
            val webSettings = mWebView.settings
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.loadsImagesAutomatically = true
            // Lets media start without a user gesture.
            webSettings.mediaPlaybackRequiresUserGesture = false
            // The video URL is also the base URL, so the page's origin is that of the video.
            mWebView.loadDataWithBaseURL(videoUrl, html, "text/html", "utf-8", null)

        }
    }
}
