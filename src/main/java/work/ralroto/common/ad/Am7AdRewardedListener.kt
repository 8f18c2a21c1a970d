/*
 * Receives rewarded-ad lifecycle callbacks, where every hook does nothing by default, so a
 * subclass overrides only the events it needs.
 */
package work.ralroto.common.ad

import androidx.annotation.Keep

@Keep
open class Am7AdRewardedListener {
    open fun onAdLoadStart() {}

    open fun onAdDisplayed(adId: String, adPlatform: String) {}

    open fun onAdDisplayFailed(errorInfo: String) {}

    open fun onRewarded() {}

    open fun onAdHidden() {}

    open fun onAdClicked(adId: String, adPlatform: String) {}
}
