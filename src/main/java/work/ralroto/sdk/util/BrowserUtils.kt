/*
 * Opens a web address in a Custom Tab: openUrl builds a fresh CustomTabsIntent on each call and
 * launches the parsed URI from the given activity. The tab shows the page title, puts its close
 * button at the start edge, and slides in from and out to the bottom.
 */
package work.ralroto.sdk.util

import android.app.Activity
import android.net.Uri

import androidx.annotation.Keep
import androidx.browser.customtabs.CustomTabsIntent

import com.blankj.utilcode.R

@Keep
object BrowserUtils {
    private fun createCustomTab(activity: Activity): CustomTabsIntent {
        // These hold animation resource ids from the utilcode library's R, not durations; 0 is
        // passed for the host activity's side.
        val inTime: Int = R.anim.abc_slide_in_bottom
        val outTime: Int = R.anim.abc_slide_out_bottom
        val customTabsIntent =
            CustomTabsIntent
                .Builder()
                .setShowTitle(true)
                .setCloseButtonPosition(CustomTabsIntent.CLOSE_BUTTON_POSITION_START)
                .setStartAnimations(activity, inTime, 0)
                .setExitAnimations(activity, 0, outTime)
                .build()
        return customTabsIntent
    }

    fun openUrl(
        activity: Activity,
        url: String,
    ) {
        val tab = createCustomTab(activity)
        tab.launchUrl(activity, Uri.parse(url))
    }
}
