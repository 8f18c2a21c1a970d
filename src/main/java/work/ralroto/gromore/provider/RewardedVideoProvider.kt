/*
 * Loads a rewarded video from the mediation SDK and shows it once it is cached, reporting progress
 * to a RewardedAdListener. show creates an AdNative for the activity, builds a slot from the
 * configured reward unit id and starts the load. The cached callback that carries an ad passes it
 * to the private showRewardAD, which wires interaction events to the listener and starts playback.
 * A load error, a null ad and a not-ready ad each reach the listener as a display failure with a
 * message.
 */
package work.ralroto.gromore.provider

import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import work.ralroto.adsdk.listeners.RewardedAdListener
import work.ralroto.gromore.Am7AdManager

object RewardedVideoProvider : AdProvider{


    // 中介SDK：激励视频展示时的回调方法
    private fun showRewardAD(
        activity: Activity,
        ad: TTRewardVideoAd?,
        listener: RewardedAdListener?
    ) {
        // When the ad is null or not ready, nothing is shown and the listener hears a display failure.
        if (ad != null) {
            // Readiness is checked on the mediation manager. If the check fails, the ad is not
            // shown and the listener gets the "ad not ready" failure below.
            if (ad.mediationManager.isReady) {
                /**
                 * 设置广告的交互监听回调
                 */
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        listener?.onAdDisplayed("","")
                        ad.mediationManager?.let {
                            if (it.showEcpm != null) {
                                it.showEcpm.ecpm
                                it.showEcpm.sdkName
                                it.showEcpm.slotId
                            }
                        }
                    }

                    // Clicks on the video bar are forwarded as ad clicks.
                    override fun onAdVideoBarClick() {
                        listener?.onAdClicked("","")
                    }

                    override fun onAdClose() {
                        // Closing the ad is reported as hidden, whether or not a reward arrived
                        // first.
                        listener?.onAdHidden()
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    // Each reward arrival triggers onRewarded. The validity flag, reward type and
                    // extras are not passed on to the listener.
                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        listener?.onRewarded()
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                    }
                })
                // Playback starts only after the interaction listener above has been attached.
                ad.showRewardVideoAd(activity)

            } else {
                listener?.onAdDisplayFailed("ad not ready")
            }
        } else {
            listener?.onAdDisplayFailed("ad is null")
        }
    }


    // 广告位 id
    fun buildRewardAdslot(): AdSlot {
        // The slot has the same shape as the interstitial one, vertical with unmuted mediation.
        // The reward unit id is read from Am7AdManager.adConfig on each call.
        return AdSlot.Builder()
            .setCodeId(Am7AdManager.adConfig.rewardAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false).build()
            )
            .build()
    }

    fun show(
        act: Activity,
        listener: RewardedAdListener?
    ) {
        // A new AdNative is created for each request, tied to the calling activity.
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = buildRewardAdslot()
        // 请求广告
        adNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {

            // Nothing happens on load. Showing waits for the cache callback below, so playback
            // begins only from local cache.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
            }

            override fun onError(code: Int, message: String?) {
                // Only the SDK's message is forwarded, and it may be null. The error code is
                // dropped.
                listener?.onAdDisplayFailed(message)
            }

            // 视频加载成功
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                // 展示激励视频广告
                showRewardAD(act, ad, listener)
            }

            // This overload carries no ad, so it cannot lead to a show.
            override fun onRewardVideoCached() {}
        })
    }
}
