/*
 * Loads a banner ad from the ad SDK and places its view into a container the caller supplies. show
 * builds a slot from Am7AdManager.adConfig and requests banner ads. The first ad loaded gets
 * interaction and dislike callbacks, and its view replaces the container's contents. Weak
 * references to the last ad and its container let a later show into the same container destroy the
 * previous ad without keeping either of them alive.
 */
package work.ralroto.gromore.provider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import work.ralroto.gromore.Am7AdManager
import work.ralroto.gromore.provider.domain.AdSizeModel
import java.lang.ref.WeakReference

/**
 * 手动创建banner广告加载并展示
 */
object BannerProvider : AdProvider {

    private var lastBannerAd: WeakReference<TTNativeExpressAd>? = null
    private var lastBannerContainer: WeakReference<ViewGroup>? = null

    /**
     * The size model is cast to AdSizeModel twice, so a config holding any other type throws
     * ClassCastException here.
     */
    private fun buildBannerAdslot(): AdSlot {
        return AdSlot
            .Builder()
            .setCodeId(Am7AdManager.adConfig.bannerAdUnitId)
            .setImageAcceptedSize(
                (Am7AdManager.adConfig.bannerAdSizeModel as AdSizeModel).width,
                (Am7AdManager.adConfig.bannerAdSizeModel as AdSizeModel).height
            )
            .build()
    }


    fun show(act: Activity, bannerContainer: FrameLayout) {
        val ttan = TTAdSdk.getAdManager().createAdNative(act)
        ttan.loadBannerExpressAd(buildBannerAdslot(), object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
            }

            // Only the first ad is used. A null or empty list leaves the container and the tracked
            // ad unchanged.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                if (ads != null) {
                    if (ads.size > 0) {
                        val ad = ads.get(0)
                        showBannerView(act, ad, bannerContainer)
                    }
                }
            }
        })
    }

    private fun showBannerView(
        activity: Activity,
        ad: TTNativeExpressAd?,
        container: ViewGroup?,
    ) {
        if (ad != null) {
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdShow(view: View?, type: Int) {
                    val mediationManager = ad?.mediationManager
                    if (null == mediationManager || mediationManager.showEcpm == null) {
                        return
                    }
                    mediationManager.showEcpm.ecpm
                    mediationManager.showEcpm.sdkName
                    mediationManager.showEcpm.slotId
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                }

                override fun onAdClicked(view: View?, type: Int) {
                }

                override fun onRenderFail(view: View?, s: String?, code: Int) {
                }
            })
        }
        //bind dislike
        if (ad != null) {
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                    // Choosing a dislike reason empties the whole container, which removes the
                    // banner view along with anything else in it.
                    container?.removeAllViews()
                }

                override fun onCancel() {
                }

                override fun onShow() {
                }
            })
        }
        // get adView
        val adView = ad?.expressAdView
        // Without an ad view nothing changes, and the previously tracked ad and container are
        // kept.
        if (adView != null) {
            val previousAd = lastBannerAd?.get()
            // The previous ad is destroyed only when it was shown in this same container and is a
            // different object. If it has already been collected, the weak reference returns null
            // and nothing is destroyed.
            if (container != null && lastBannerContainer?.get() === container && previousAd !== ad) {
                previousAd?.destroy()
            }
            container?.removeAllViews()
            container?.addView(adView)
            // Weak references mean an ad or container released elsewhere is not held here, but if
            // the ad is collected first its destroy is skipped.
            lastBannerAd = WeakReference(ad)
            lastBannerContainer = if (container != null) WeakReference(container) else null
        }
    }
}
