/*
 * Loads feed ads and renders the first one through the ad SDK's express template into a container
 * the caller supplies. show requests up to three muted ads sized to the configured width. On a
 * non-empty result it destroys the previous ad, clears the container and stores the new ad in
 * mTTFeedAd. showFeedAd then wires the callbacks and calls render. The view is added only in
 * onRenderSuccess, so nothing appears until rendering finishes, and mTTFeedAd is the one shared
 * slot both methods read.
 */
package work.ralroto.gromore.provider

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import work.ralroto.gromore.Am7AdManager
import work.ralroto.gromore.provider.domain.AdSizeModel

object ExpressAdProvider : AdProvider {

    /**
     * Public and shared state: showFeedAd reads the ad from here instead of taking it as a
     * parameter.
     */
    var mTTFeedAd: TTFeedAd? = null

    private fun buildNativeAdslot(): AdSlot {
        // Up to three ads are requested, but onFeedAdLoad keeps only list[0].
        return AdSlot.Builder()
            .setCodeId(Am7AdManager.adConfig.expressAdUnitId)
            .setImageAcceptedSize((Am7AdManager.adConfig.expressAdSizeModel as AdSizeModel).width, 0)
            .setAdCount(3)
            .supportRenderControl()
            .setMediationAdSlot(MediationAdSlot.Builder().setMuted(true).build())
            .build()
    }

    /**
     * 使用feed广告通过模版渲染实现信息流功能
     */
    fun show(act: Activity, container: FrameLayout) {
        val adAdapter = TTAdSdk.getAdManager().createAdNative(act)
        adAdapter.loadFeedAd(
            buildNativeAdslot(),
            object : TTAdNative.FeedAdListener {
                override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
                    if (!list.isNullOrEmpty()) {
                        // The old ad is destroyed and the container cleared before the new one is
                        // stored. A null or empty list leaves the current ad in place.
                        mTTFeedAd?.destroy()
                        container.removeAllViews()
                        mTTFeedAd = list[0]
                        showFeedAd(act, container)
                    }
                }

                override fun onError(code: Int, message: String?) {
                    // Load errors are only logged, and the current ad and container stay as they
                    // were.
                    LogUtils.d("信息流广告加载失败：$message")
                }
            }
        )
    }

    /**
     * listContainer不能传入null
     */
    private fun showFeedAd(activity: Activity, listContainer: FrameLayout?) {
        if (mTTFeedAd == null) {
            LogUtils.d("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        mTTFeedAd!!.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Uses !! on the container. The only caller shown passes a non-null FrameLayout.
                listContainer!!.removeAllViews()
            }

            override fun onCancel() {
            }
        })
        val mediationManager = mTTFeedAd?.mediationManager
        // Only express-rendered ads get a render listener and a render call. For any other ad,
        // nothing is ever added to the container.
        if (mediationManager != null && mediationManager.isExpress) {
            mTTFeedAd?.setExpressRenderListener(object : MediationExpressRenderListener {
                override fun onAdClick() {
                    Log.i("Const.TAG", "onAdClick")
                }

                override fun onAdShow() {
                    Log.i("Const.TAG", "onAdShow")
                }

                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    Log.i("Const.TAG", "onRenderFail")
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                    // 1、获取TTFeedAd广告视图
                    val adView: View? = mTTFeedAd?.adView
                    // 2、获取到TTFeedAd中的adView后，需要将adView添加到容器中
                    if (adView == null) {
                        return
                    }
                    // The view is first detached from any old parent, because addView throws
                    // IllegalStateException when a view already has a parent.
                    if (adView.parent != null && adView.parent is ViewGroup) {
                        (adView.parent as ViewGroup).removeView(adView)
                    }

                    listContainer?.addView(adView)
                }
            })
            // render is called after the listener is set, so onRenderSuccess is there to add the
            // view.
            mTTFeedAd?.render()
        }
    }
}
