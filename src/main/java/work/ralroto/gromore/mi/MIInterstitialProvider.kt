/*
 * Loads and immediately shows one interstitial ad per call, passing its lifecycle events to an
 * optional listener. show creates a fresh InterstitialAd and waits for the request to succeed. It
 * then reports a bid win with a price read from the ad's extra info, and only after that calls
 * showAd. Load failures, render failures and show exceptions all end in onAdDisplayFailed. No
 * state is kept between calls, so each ad object lives only in the callbacks that capture it.
 */
package work.ralroto.gromore.mi

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.miui.zeus.mimo.sdk.ADParams
import com.miui.zeus.mimo.sdk.InterstitialAd
import com.miui.zeus.mimo.sdk.base.BaseAd
import work.ralroto.common.ad.Am7AdInterstitialListener

object MIInterstitialProvider {

    private const val PRICE_KEY = "price"
    /**
     * Sent as the highest losing price in every win report, because no losing bid is tracked here.
     */
    private const val DEFAULT_HIGHEST_LOSS_PRICE = 0L

    fun show(activity: Activity, adUnitId: String, listener: Am7AdInterstitialListener? = null) {
        val ad = InterstitialAd()
        ad.loadAd(
            ADParams.Builder().setUpId(adUnitId).build(),
            object : InterstitialAd.InterstitialAdLoadListener {
                // A load failure is reported as a display failure, so the listener sees one
                // failure path whatever stage failed.
                override fun onAdLoadFailed(errorCode: Int, errorMessage: String?) {
                    LogUtils.d("Mi interstitial load failed code:$errorCode,msg:$errorMessage")
                    listener?.onAdDisplayFailed()
                }

                override fun onAdLoadSuccess() {
                    LogUtils.d("Mi interstitial load success")
                }

                override fun onAdRequestSuccess() {
                    LogUtils.d("Mi interstitial request success")
                    // The win is reported before showAd is tried, so it is sent even if showing
                    // then throws.
                    reportWinningPrice(ad)
                    // Exceptions thrown directly by showAd become onAdDisplayFailed instead of
                    // escaping the SDK callback.
                    try {
                        ad.showAd(activity, object : InterstitialAd.InterstitialAdInteractionListener {
                            override fun onAdClick() {
                                LogUtils.d("Mi interstitial click")
                                listener?.onAdClicked()
                            }

                            override fun onAdClosed() {
                                LogUtils.d("Mi interstitial closed")
                                listener?.onAdHidden()
                            }

                            override fun onAdShow() {
                                LogUtils.d("Mi interstitial show")
                                listener?.onAdDisplayed()
                            }

                            override fun onRenderFail(errorCode: Int, errorMessage: String?) {
                                LogUtils.d("Mi interstitial render fail code:$errorCode,msg:$errorMessage")
                                listener?.onAdDisplayFailed()
                            }

                            override fun onVideoEnd() {}
                            override fun onVideoPause() {}
                            override fun onVideoResume() {}
                            override fun onVideoStart() {}
                        })
                    } catch (ex: Exception) {
                        LogUtils.e("Mi interstitial show failed", ex)
                        listener?.onAdDisplayFailed()
                    }
                }
            }
        )
    }

    private fun reportWinningPrice(ad: InterstitialAd) {
        val price = getPrice(ad)
        ad.win(
            hashMapOf(
                BaseAd.IBidding.EXPECT_COST_PRICE to price,
                BaseAd.IBidding.HIGHEST_LOSS_PRICE to DEFAULT_HIGHEST_LOSS_PRICE
            )
        )
        ad.setPrice(price)
        LogUtils.d("Mi interstitial bid reported price:$price")
    }

    /**
     * Turns the price entry into a Long whatever type it arrives as. A missing map, a missing key,
     * a string that does not parse or any other type all give 0. For example, an Int 1500 gives
     * 1500L and a Double 12.9 gives 12. The string "1500" gives 1500, but "12.5" gives 0 because
     * toLongOrNull rejects decimals.
     */
    private fun getPrice(ad: InterstitialAd): Long {
        return when (val price = ad.mediaExtraInfo?.get(PRICE_KEY)) {
            is Long -> price
            is Int -> price.toLong()
            is Number -> price.toLong()
            is String -> price.toLongOrNull() ?: 0L
            else -> 0L
        }
    }
}
