/*
 * Adapts the Am7AdService interface to the ad SDK behind Am7AdManager, adding a direct
 * interstitial path through MIInterstitialProvider and a splash flow driven by TTAdSdk. init
 * stores the splash and direct-interstitial settings in private fields, builds an AdConfig and
 * starts Am7AdManager; the show and splash methods read those fields afterwards, so init is
 * expected to run first. Interstitial and rewarded listeners are wrapped so each SDK event reaches
 * the caller's listener one to one. A rendered splash ad is kept in currentSplashAd until
 * destroySplash releases it.
 */
package work.ralroto.gromore

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.dialog.AppInfo
import app.dialog.RemoteConfigUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import work.ralroto.adsdk.listeners.InterstitialAdListener
import work.ralroto.adsdk.listeners.RewardedAdListener
import work.ralroto.common.ad.Am7AdConfig
import work.ralroto.common.ad.Am7AdInitCallback
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.common.ad.Am7AdRewardedListener
import work.ralroto.common.ad.Am7AdService
import work.ralroto.common.ad.Am7SplashAdListener
import work.ralroto.gromore.mi.MIInterstitialProvider
import work.ralroto.gromore.mi.MiManager
import work.ralroto.gromore.provider.domain.AdSizeModel

object GroMoreAdService : Am7AdService {

    /**
     * Keys read from config.extras in init; missing or unparseable values fall back to the
     * defaults below.
     */
    private const val EXTRA_MI_INTERSTITIAL_POS_ID = "mi_interstitial_pos_id"
    private const val EXTRA_MI_INTERSTITIAL_REMOTE_KEY = "mi_interstitial_remote_key"
    private const val EXTRA_MI_INTERSTITIAL_REMOTE_DEFAULT = "mi_interstitial_remote_default"
    private const val EXTRA_MI_INTERSTITIAL_MAX_INSTALL_DAYS = "mi_interstitial_max_install_days"
    private const val DEFAULT_REMOTE_MI_KEY = "showMiIV"
    private const val DEFAULT_MAX_INSTALL_DAYS = 3L
    private var splashAdUnitId: String = ""
    /**
     * An empty value switches the direct interstitial path off entirely, including MiManager.init.
     */
    private var miInterstitialPosId: String = ""
    private var miInterstitialRemoteKey: String = DEFAULT_REMOTE_MI_KEY
    private var miInterstitialRemoteDefault: Int = 1
    private var miInterstitialMaxInstallDays: Long = DEFAULT_MAX_INSTALL_DAYS
    internal var currentSplashAd: CSJSplashAd? = null

    override fun init(
        context: Context,
        config: Am7AdConfig,
        callback: Am7AdInitCallback,
    ) {
        splashAdUnitId = config.splashAdUnitId

        miInterstitialPosId = config.extras[EXTRA_MI_INTERSTITIAL_POS_ID] ?: ""

        // An absent extra and an empty one both end up as "showMiIV", so the remote lookup always
        // has a key.
        miInterstitialRemoteKey = config.extras[EXTRA_MI_INTERSTITIAL_REMOTE_KEY] ?: ""
        if (miInterstitialRemoteKey.isEmpty()) {
            miInterstitialRemoteKey = DEFAULT_REMOTE_MI_KEY
        }

        // Parsing failures fall back silently; an extra of "abc" gives 1, which means the remote
        // check passes when remote config cannot be read.
        miInterstitialRemoteDefault =
            config.extras[EXTRA_MI_INTERSTITIAL_REMOTE_DEFAULT]?.toIntOrNull() ?: 1

        // Same rule for the day limit: "2" gives 2, while "2.5" fails toLongOrNull and gives 3.
        miInterstitialMaxInstallDays =
            config.extras[EXTRA_MI_INTERSTITIAL_MAX_INSTALL_DAYS]?.toLongOrNull()
                ?: DEFAULT_MAX_INSTALL_DAYS

        // Banner and express sizes are named width*height, so a width of 320 and height of 50
        // gives the name "320*50".
        val adConfig = AdConfig.Builder()
            .appId(config.appId)
            .appName(config.appName)
            .rewardAdUnitId(config.rewardAdUnitId)
            .interstitialAdUnitId(config.interstitialAdUnitId)
            .bannerAdUnitId(config.bannerAdUnitId)
            .expressAdUnitId(config.expressAdUnitId)
            .splashAdUnitId(config.splashAdUnitId)
            .bannerAdSizeModel(
                AdSizeModel(
                    "${config.bannerWidth}*${config.bannerHeight}",
                    config.bannerWidth,
                    config.bannerHeight,
                )
            )
            .expressAdSizeModel(
                AdSizeModel(
                    "${config.expressWidth}*${config.expressHeight}",
                    config.expressWidth,
                    config.expressHeight,
                )
            )
            .isDebug(config.isDebug)
            .build()

        // MiManager is initialised only when a direct interstitial id was supplied, matching the
        // first condition in showInterstitial.
        if (shouldUseDirectMiInterstitial()) {
            MiManager.init(context)
        }

        // Success and failure of the asynchronous SDK start are forwarded to the caller's
        // callback, with the failure message already formatted from code and msg.
        Am7AdManager.init(context, adConfig, object : Am7AdManagerInitCallBack {
            override fun success() {
                callback.onSuccess()
            }

            override fun failed(msg: String) {
                callback.onFailed(msg)
            }
        })
    }

    override fun showBanner(activity: Activity, container: FrameLayout) {
        Am7AdManager.showBanner(activity, container)
    }

    override fun showExpress(activity: Activity, container: FrameLayout) {
        Am7AdManager.showExpress(activity, container)
    }

    override fun showInterstitial(activity: Activity, listener: Am7AdInterstitialListener?) {
        // All four must hold, checked in order. The reflective remote-config and install-time
        // lookups run only after the pos-id and Xiaomi-device checks pass.
        if (
            shouldUseDirectMiInterstitial() &&
            RomUtils.isXiaomi() &&
            shouldShowMiInterstitialByRemoteConfig() &&
            isWithinMiInterstitialInstallWindow()
        ) {
            // The return skips the mediated interstitial, so exactly one interstitial path runs
            // per call.
            MIInterstitialProvider.show(activity, miInterstitialPosId, listener)
            return
        }

        // A null listener stays null instead of being wrapped, so the provider receives no
        // listener at all.
        Am7AdManager.showIv(activity, listener?.let { callback ->
            object : InterstitialAdListener {
                override fun onAdClicked() {
                    callback.onAdClicked()
                }

                override fun onAdDisplayed() {
                    callback.onAdDisplayed()
                }

                override fun onAdHidden() {
                    callback.onAdHidden()
                }

                override fun onAdDisplayFailed() {
                    callback.onAdDisplayFailed()
                }
            }
        })
    }

    override fun showRewarded(activity: Activity, listener: Am7AdRewardedListener?) {
        // Same wrapping as for interstitials; each rewarded event forwards its ad id, platform or
        // error text unchanged.
        Am7AdManager.showRv(activity, listener?.let { callback ->
            object : RewardedAdListener() {
                override fun onAdLoadStart() {
                    callback.onAdLoadStart()
                }

                override fun onAdDisplayed(adId: String, adPlatform: String) {
                    callback.onAdDisplayed(adId, adPlatform)
                }

                override fun onRewarded() {
                    callback.onRewarded()
                }

                override fun onAdHidden() {
                    callback.onAdHidden()
                }

                override fun onAdClicked(adId: String, adPlatform: String) {
                    callback.onAdClicked(adId, adPlatform)
                }

                override fun onAdDisplayFailed(errorInfo: String) {
                    callback.onAdDisplayFailed(errorInfo)
                }
            }
        })
    }

    override fun supportsSplashAd(): Boolean = splashAdUnitId.isNotEmpty()

    override fun loadAndShowSplash(
        activity: Activity,
        container: ViewGroup,
        listener: Am7SplashAdListener,
    ) {
        // The requested image size spans the full screen width and the display's real height,
        // which counts system bar areas that the usable height leaves out.
        val builder = AdSlot.Builder()
        val screenWidth = ScreenUtils.getScreenWidth()
        // real screen height, -1 when no window manager is available
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
        val adSlot = builder
            .setImageAcceptedSize(screenWidth, screenHeight)
            .setCodeId(splashAdUnitId)
            .build()
        // The native loader is created per call from the activity; 3500 at the end is passed as
        // the splash load timeout.
        val adNative = TTAdSdk.getAdManager().createAdNative(activity)

        adNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Load success only logs; showing waits for the render callback, which may still fail
            // afterwards.
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                LogUtils.d("GroMore splash ad loaded successfully")
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                LogUtils.e("GroMore splash ad load failed", error?.code, error?.msg)
                listener.onSplashLoadFail(error?.code ?: -1, error?.msg ?: "unknown")
            }

            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                LogUtils.d("GroMore splash ad rendered successfully")
                // Stored before showing so destroySplash can release this ad even if the caller
                // never receives a close event.
                currentSplashAd = ad
                listener.onSplashRenderSuccess()
                // The caller hears render success before the null check inside showRenderedSplash,
                // so a null ad produces onSplashRenderSuccess followed by onSplashLoadFail.
                showRenderedSplash(ad, container, listener)
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {
                LogUtils.e("GroMore splash ad render failed", error?.code, error?.msg)
                listener.onSplashRenderFail(error?.code ?: -1, error?.msg ?: "unknown")
            }
        }, 3500)
    }

    override fun destroySplash() {
        try {
            // Errors during release are logged and swallowed so the reference below is cleared in
            // every case, and a second call does nothing.
            currentSplashAd?.mediationManager?.destroy()
        } catch (t: Exception) {
            LogUtils.e("GroMore destroySplash error", t)
        }
        currentSplashAd = null
    }

    private fun showRenderedSplash(
        ad: CSJSplashAd?,
        container: ViewGroup,
        listener: Am7SplashAdListener,
    ) {
        if (ad == null) {
            listener.onSplashLoadFail(-1, "ad is null")
            return
        }
        // The listener is attached before showSplashView so events raised while the view is shown
        // already have a receiver; closeType is not passed on, so every kind of close reaches the
        // caller as the same onSplashAdClose.
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(shownAd: CSJSplashAd?) {
                LogUtils.d("GroMore splash ad shown")
                // The eCPM and source SDK name are only logged, and only when the mediation
                // manager provides them.
                ad.mediationManager?.showEcpm?.let {
                    LogUtils.d("GroMore splash ecpm:${it.ecpm}, sdk:${it.sdkName}")
                }
                listener.onSplashAdShow()
            }

            override fun onSplashAdClick(clickedAd: CSJSplashAd?) {
                LogUtils.d("GroMore splash ad clicked")
                listener.onSplashAdClick()
            }

            override fun onSplashAdClose(closedAd: CSJSplashAd?, closeType: Int) {
                LogUtils.d("GroMore splash ad closed")
                listener.onSplashAdClose()
            }
        })
        ad.showSplashView(container)
    }

    private fun shouldUseDirectMiInterstitial(): Boolean {
        return miInterstitialPosId.isNotEmpty()
    }

    /**
     * Only a remote value of exactly 1 enables the direct interstitial; 0, 2 or -1 all disable it.
     */
    private fun shouldShowMiInterstitialByRemoteConfig(): Boolean {
        return getRemoteConfigInt(
            miInterstitialRemoteKey,
            miInterstitialRemoteDefault
        ) == 1
    }

    // looked up reflectively; falls back to the default value on any failure
    private fun getRemoteConfigInt(key: String, defaultValue: Int): Int {
        try {
            // The method is resolved by name with a String and a primitive int parameter and
            // invoked with a null receiver, which works only for a static method; a missing
            // method, an invocation error or a non-Int result all yield defaultValue.
            val method = RemoteConfigUtils::class.java.getMethod(
                "getRemoteConfigInt",
                String::class.java,
                Int::class.javaPrimitiveType
            )
            val value = method.invoke(null, key, defaultValue) as? Int
            if (value != null) {
                return value
            }
        } catch (exception: Exception) {
            LogUtils.d("GroMore remote config fallback key:$key default:$defaultValue")
        }
        return defaultValue
    }

    // looked up reflectively; 0 when unavailable
    private fun getAppInstallTime(): Long {
        return try {
            // Invoked with a null receiver, so only a static getFirstInstallTime can succeed; a
            // non-Long result also gives 0.
            val method = AppInfo::class.java.getMethod("getFirstInstallTime")
            (method.invoke(null) as? Long) ?: 0L
        } catch (exception: Exception) {
            LogUtils.d("GroMore install time fallback")
            0L
        }
    }

    private fun isWithinMiInterstitialInstallWindow(): Boolean {
        val installTime = getAppInstallTime()
        // An unknown install time of 0 keeps the direct interstitial allowed rather than blocking
        // it.
        if (installTime <= 0L) {
            return true
        }
        // Whole days by integer division: 3.9 days after install gives 3, within the default limit
        // of 3, while 4.0 days gives 4 and fails; an install time in the future gives a negative
        // count, which also passes.
        val days = (System.currentTimeMillis() - installTime) / (24 * 60 * 60 * 1000L)
        return days <= miInterstitialMaxInstallDays
    }
}
