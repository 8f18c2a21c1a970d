/*
 * Decides when to show ads. Each display path stops for active VIP users, and the express and
 * interstitial paths also need their remote switch on. The two main-screen interstitial methods
 * share mLastShowMainIVTime as a throttle. Both end in showInterstitialImmediately, which also
 * skips certain install channels before asking the optional ad service to show.
 */
package work.ralroto.common.tools

import app.dialog.RemoteConfigUtils
import channel.ChannelReader
import app.userinfo.UserInfoStore

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

import work.ralroto.common.ad.Am7AdRewardedListener
import work.ralroto.common.ad.Am7AdService
import work.ralroto.common.ad.Am7AdServiceProvider

@Keep
object ToolBoxAdManager {

    /**
     * Zero means not yet started; the first throttled call stores the current time, so no main
     * interstitial appears until a full interval has passed.
     */
    var mLastShowMainIVTime: Long = 0

    /**
     * Index into the interval list of showNewMainInterstitialImmediately, clamped to its last
     * entry.
     */
    var showNewMainIVCount = 0

    /**
     * 预初始化
     */
    fun preInit(init: () -> Unit) {
        init.invoke()
    }

    /**
     * 显示信息流广告
     */
    fun showExpressAd(
        activity: Activity,
        adContent: FrameLayout,
    ) {
        if (UserInfoStore.isVipActive()) {
            return
        }
        if (!AppRemoteConfig.isShowExpressAd()) {
            return
        }
        Am7AdServiceProvider.getOrNull()?.showExpress(activity, adContent)
    }

    fun showInterstitialImmediately(activity: Activity, path: String) {
        ChannelReader.readChannelFromApk(Utils.getApp())
        // Channel names are compared ignoring case, and a null channel is treated as "unknown",
        // which is not skipped.
        if ("rongyao".equals(
                ChannelReader.readChannelFromApk(Utils.getApp()) ?: "unknown", true
            )
        ) {
            return
        }

        if ("vivo".equals(
                ChannelReader.readChannelFromApk(Utils.getApp()) ?: "unknown", true
            )
        ) {
            return
        }
        if ("vivo".equals(ChannelReader.readChannelFromApk(Utils.getApp()) ?: "unknown", true)) {
            return
        }

        if (UserInfoStore.isVipActive()) {
            return
        }
        if (!AppRemoteConfig.isShowInterstitial()) {
            return
        }
        Am7AdServiceProvider.getOrNull()?.showInterstitial(activity, null)
    }

    fun showNewMainInterstitialImmediately(activity: Activity) {
        if (UserInfoStore.isVipActive()) {
            return
        }
        if (!AppRemoteConfig.isShowInterstitial()) {
            return
        }
        var showNewMainIVIntervalArray=RemoteConfigUtils.getRemoteConfigString("showNewMainIVInterval")
        if (TextUtils.isEmpty(showNewMainIVIntervalArray)){
            // Without remote config, every step waits 120 seconds; each comma-separated entry must
            // parse as an integer or toInt throws.
            showNewMainIVIntervalArray="120,120,120"
        }
        val mutableList = showNewMainIVIntervalArray!!.split(",").map { it.toInt() }

        //记录最后一次显示插屏广告的时间
        if (mLastShowMainIVTime <= 0L) {
            mLastShowMainIVTime = System.currentTimeMillis()
        }
        val now = System.currentTimeMillis()
        val interval = now - mLastShowMainIVTime
        if (showNewMainIVCount >= mutableList.size) {
            showNewMainIVCount = mutableList.size - 1
        }
        // With "30,60": after 31 s the first ad shows and the index moves to 1. Later ads need
        // over 60 s, and once the index reaches 2 it is clamped back to 1, so the 60 s wait
        // repeats.
        if (interval > mutableList[showNewMainIVCount] * 1000) {
            showNewMainIVCount++
            mLastShowMainIVTime = now
            showInterstitialImmediately(activity, "main")
        }
    }


    fun showMainInterstitialImmediately(activity: Activity) {
        if (UserInfoStore.isVipActive()) {
            return
        }
        if (!AppRemoteConfig.isShowInterstitial()) {
            return
        }
        //显示插屏广告的时间间隔，单位秒
        val showMainIVInterval = RemoteConfigUtils.getRemoteConfigInt("showMainIVInterval", 60)

        //记录最后一次显示插屏广告的时间
        if (mLastShowMainIVTime <= 0L) {
            mLastShowMainIVTime = System.currentTimeMillis()
        }
        val now = System.currentTimeMillis()
        val interval = now - mLastShowMainIVTime
        LogUtils.d("showMainInterstitialImmediately: interval = $interval")
        // The interval is in seconds from remote config, default 60; this method and the
        // list-based one share the same last-shown time.
        if (interval > showMainIVInterval * 1000) {
            mLastShowMainIVTime = now
            showInterstitialImmediately(activity, "main")
        }
    }

    /**
     * 显示激励视频广告
     */
    fun showRv(activity: Activity, rewardedAdListener: Am7AdRewardedListener) {
        if (UserInfoStore.isVipActive()) {
            rewardedAdListener.onRewarded() // 直接给reward
            return
        }
        // If there is no ad service, the listener gets no call at all.
        Am7AdServiceProvider.getOrNull()?.showRewarded(activity, rewardedAdListener)
    }



}
