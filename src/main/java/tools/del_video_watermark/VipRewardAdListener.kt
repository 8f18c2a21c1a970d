/*
 * Runs activity.vipLine when a rewarded ad closes, but only if the reward was granted. The shared
 * flag is cleared on display, set in onRewarded and read in onAdHidden, so the reward only counts
 * when it arrives between display and hide.
 */
package tools.del_video_watermark

import kotlin.jvm.internal.Ref
import work.ralroto.common.ad.Am7AdRewardedListener

class VipRewardAdListener(
    private val rewarded: Ref.BooleanRef,
    private val activity: ShortVideoActivity
) : Am7AdRewardedListener() {
    override fun onAdDisplayFailed(errorInfo: String) {
        super.onAdDisplayFailed(errorInfo)
    }

    override fun onAdDisplayed(adId: String, adPlatform: String) {
        super.onAdDisplayed(adId, adPlatform)
        // Cleared on each display so a reward from an earlier ad does not carry over.
        rewarded.element = false
    }

    override fun onAdHidden() {
        super.onAdHidden()
        if (rewarded.element)
            activity.vipLine()
    }

    override fun onRewarded() {
        super.onRewarded()
        rewarded.element = true
    }
}
