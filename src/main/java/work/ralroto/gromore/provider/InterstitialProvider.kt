/*
 * Requests a full-screen interstitial ad from the mediation SDK and shows it once the SDK reports
 * it cached. show builds the slot from the configured interstitial unit id and starts the load.
 * The cached callback that carries an ad passes it to showInterstitialFullAd. That method attaches
 * an interaction listener, which turns the SDK's show, click and close events into
 * InterstitialAdListener calls, and then displays the ad. A load error reaches the listener as a
 * display failure.
 */
package work.ralroto.gromore.provider

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import work.ralroto.adsdk.listeners.InterstitialAdListener
import work.ralroto.gromore.Am7AdManager

object InterstitialProvider {

    // 穿山甲：插屏全屏广告广告位
    fun buildInterstitialFullAdslot(): AdSlot {
        // The slot is vertical with unmuted mediation. The unit id is read from
        // Am7AdManager.adConfig on each call, so a changed config applies to the next request.
        return AdSlot.Builder()
            .setCodeId(Am7AdManager.adConfig.interstitialAdUnitId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false).build()
            )
            .build()
    }

    // 中介SDK：插屏全屏广告展示时的回调监听
    fun showInterstitialFullAd(
        act: Activity,
        ad: TTFullScreenVideoAd?,
        listener: InterstitialAdListener?
    ) {
        if (ad != null) {
            // The ad is shown only when it is non-null and its mediation manager reports ready.
            // Otherwise the method returns without calling the listener.
            if (ad.mediationManager.isReady) {
                // The listener is attached before the show call below, so it is in place when
                // display starts.
                ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        listener?.onAdDisplayed()
                        ad.mediationManager?.let {
                            if (it.showEcpm != null) {
                                // Logs the eCPM, network name and slot id of the shown ad, but
                                // only when the SDK supplies that data.
                                LogUtils.d("ecpm:${it.showEcpm.ecpm},sdkName:${it.showEcpm.sdkName},slotId:${it.showEcpm.slotId}")
                            }
                        }
                    }

                    // Only clicks on the video bar are forwarded as ad clicks.
                    override fun onAdVideoBarClick() {
                        listener?.onAdClicked()
                    }

                    override fun onAdClose() {
                        listener?.onAdHidden()
                    }

                    // Completion and skip are not forwarded. Only show, click and close reach the
                    // listener.
                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }
                })

                ad.showFullScreenVideoAd(act)
            }
        }
    }

    // 中介SDK：请求插屏全屏广告，缓存完成后展示
    fun show(
        act: Activity,
        listener: InterstitialAdListener? = null
    ) {
        // A new AdNative is created for each call, bound to the given activity.
        val adNative = TTAdSdk.getAdManager().createAdNative(act)
        val adSlot = buildInterstitialFullAdslot()
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

            // Nothing happens here. Display waits for the cache callback, so the ad is shown only
            // after it is stored locally.
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // 请求成功
            }

            // 请求失败
            override fun onError(code: Int, message: String?) {
                // The error code and message are dropped. The listener only learns that display
                // failed.
                listener?.onAdDisplayFailed()
            }

            // This overload receives the ad object and is the only path that leads to display.
            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                // 进入本地缓存
                showInterstitialFullAd(act, ad, listener)
            }

            // This no-argument overload has no ad to show and does nothing.
            override fun onFullScreenVideoCached() {
                // 进入本地缓存
            }
        })
    }

}
