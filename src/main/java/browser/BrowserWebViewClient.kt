package browser

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity

/**
 * The in-app browser's page client: http(s) links stay in the page; other schemes (app links,
 * mail, phone) go to the app that handles them, and are dropped when none does.
 */
class BrowserWebViewClient(val activity: BrowserActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
