/*
 * Keeps the ad configuration in one shared object, starts the TTAdSdk with mediation enabled and
 * routes each show request to a provider object. init must run first: it assigns adConfig, which
 * buildConfig reads while building the SDK configuration, and it reports the asynchronous start
 * result through the given callback. The show methods hand the activity and container or listener
 * straight to BannerProvider, ExpressAdProvider, InterstitialProvider or RewardedVideoProvider.
 */
package work.ralroto.gromore

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.openadsdk.TTAdSdk
import work.ralroto.adsdk.listeners.InterstitialAdListener
import work.ralroto.adsdk.listeners.RewardedAdListener
import work.ralroto.gromore.provider.BannerProvider
import work.ralroto.gromore.provider.ExpressAdProvider
import work.ralroto.gromore.provider.InterstitialProvider
import work.ralroto.gromore.provider.RewardedVideoProvider

@Keep
object Am7AdManager {

    lateinit var adConfig: AdConfig

    fun init(context: Context, adConfig: AdConfig, callback: Am7AdManagerInitCallBack) {
        // Must be assigned before buildConfig runs a few lines below, since reading a lateinit
        // property that is still unset throws UninitializedPropertyAccessException.
        this.adConfig = adConfig

        LogUtils.d("Am7AdManager init")
        TTAdSdk.init(context, buildConfig(context))
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                LogUtils.d("Am7AdManager init success")
                callback.success()
            }

            override fun fail(code: Int, msg: String?) {
                LogUtils.e("Am7AdManager init fail code:" + code + ",msg:" + msg + " ")
                callback.failed("code:" + code + ",msg:" + msg)
            }
        })


    }


    fun showBanner(activity: Activity, container: FrameLayout) {

        BannerProvider.show(activity, container)

    }

    fun showExpress(activity: Activity, container: FrameLayout) {

        ExpressAdProvider.show(activity, container)
    }

    fun showIv(activity: Activity, listener: InterstitialAdListener?) {

        InterstitialProvider.show(activity, listener)
    }

    fun showRv(activity: Activity, listener: RewardedAdListener?) {
        RewardedVideoProvider.show(activity, listener)

    }


}
