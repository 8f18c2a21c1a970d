/*
 * Reacts to two activity lifecycle events and ignores the rest. When an activity is created from a
 * non-ad intent, it shows the appraise prompt. When a whitelisted activity resumes, it decides
 * whether to show an interstitial: the SDK switch, the remote and local flags, a delay after
 * install and a per-show interval must all pass. That interval check reads the shared counters in
 * AdDisplayStats, clamps showTimes and stores requiredInterval there. It then tries to show a
 * remote dialog.
 */
package app.ads3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import com.blankj.utilcode.util.e

import adstats.AdDisplayStats
import app.dialog.AppInfo
import app.dialog.RemoteConfigUtils
import app.dialogs.AppUtils
import app.media4.InterstitialStatsListener

import work.ralroto.common.ad.Am7AdServiceProvider
import work.ralroto.sdk.domain.Am7SDKWhiteList
import work.ralroto.sdk.plugin.remote_dialog.AlleVel
import work.ralroto.sdk.service.Am7SDKAdLocalConfig
import work.ralroto.sdk.util.AppraiseUtils

/**
 * Shows the appraise dialog on creation, and interstitial ads and the remote dialog when a whitelisted activity resumes.
 */
class AdActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val intent = activity.intent
        // Activities opened by an ad intent skip the appraise prompt.
        val adIntent = AdConfig.isAdIntent(intent)
        if (!adIntent) {
            AppraiseUtils.show(activity)
        }
    }


    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        val className = activity.componentName.className
        val whiteList = Am7SDKWhiteList.get()
        // 计算闭合白名单：当 whiteList 为空时仅使用当前包名
        val validWhiteList = whiteList.ifEmpty { listOf(activity.componentName.packageName) }
        // Matching is by prefix: a class named com.x.Main matches the entry com.x. With an empty
        // list, every activity in the app's own package qualifies.
        val isInWhiteList = validWhiteList.any { s -> className.startsWith(s) }
        e.a("onActivityResumed  className:$className isInWhiteList:$isInWhiteList")
        val intent = activity.intent
        val adIntent = AdConfig.isAdIntent(intent)
        //是否符合展示条件
        if (!adIntent && isInWhiteList) {
            e.a("开始执行插屏广告展示")
            // If the SDK switch is off, only the interstitial is skipped. The remote dialog
            // attempt further down still runs.
            if (!Am7SDKAdLocalConfig.isInitAdSDK()) {
                e.a( "SDK广告开关未开启，退出展示")
            } else {
                // The remote key defaults to 0, so a missing key turns interstitials off.
                val remoteIsShowAdIV = RemoteConfigUtils.getRemoteConfigInt(
                    "adIVShow",
                    0
                ) == 1
                val localIsShowADIV = Am7SDKAdLocalConfig.isShowIV()

                e.a("remoteIsShowAdIV :$remoteIsShowAdIV localIsShowADIV:$localIsShowADIV")

                if (remoteIsShowAdIV && localIsShowADIV) {
                    val delaySeconds = RemoteConfigUtils.getRemoteConfigInt(
                        "adIVShowDelaySeconds", 0
                    )
                    val installTimeMillis = AppInfo.getFirstInstallTime()
                    // This is the elapsed time since install in whole seconds. For example, if the
                    // app was installed 90 s ago and the delay is 120, no ad is shown.
                    val installTime = (System.currentTimeMillis() - installTimeMillis) / 1000L
                    e.a( "应用安装时间: $installTimeMillis, 已安装时间: $installTime, 延迟展示时间: $delaySeconds")
                    //延迟展示时间大于已安装时间时不展示
                    if (delaySeconds > installTime) {
                        e.a("插屏广告延迟展示，退出展示")
                    } else {
                        // 时间间隔检查逻辑
                        val intervalConfig = RemoteConfigUtils.getRemoteConfigString("showIVInterval")
                        // Entries that do not parse as an Int are skipped; if none parse, the
                        // default intervals are used.
                        var finalConfig = intervalConfig
                        if (TextUtils.isEmpty(intervalConfig)) {
                            e.a( "未配置展示间隔，使用默认值: 120,120,120")
                            finalConfig = "120,120,120"
                        } else {
                            e.a("当前配置的展示间隔: $intervalConfig")
                        }

                        // 解析配置为整型数组
                        val intervalArray = finalConfig!!.split(",").mapNotNull { it.trim().toIntOrNull() }
                            .ifEmpty { listOf(120, 120, 120) }
                        e.a( "解析间隔配置数组: ${intervalArray.joinToString()}")

                        // 计算时间间隔
                        val currentTime = System.currentTimeMillis()
                        val lastShowTime = AdDisplayStats.lastShowTime
                        var actualInterval = 0L
                        // A lastShowTime of zero or less counts as no earlier show, so the
                        // interval is measured from appStartTime instead.
                        if (lastShowTime <= 0) {
                            e.a( "首次展示，使用App启动时间计算间隔")
                            actualInterval = currentTime - AdDisplayStats.appStartTime
                        } else {
                            //计算间隔时间
                            actualInterval = currentTime - lastShowTime
                            e.a("非首次展示，计算间隔时间: ${actualInterval/1000}秒")
                        }

                        // 使用全局变量计数
                        if (AdDisplayStats.showTimes >= intervalArray.size) {
                            AdDisplayStats.showTimes = intervalArray.size - 1
                            e.a( "展示次数超过配置数组长度，使用最后一个间隔值，当前次数: ${AdDisplayStats.showTimes}")
                        }

                        val requiredInterval = intervalArray[AdDisplayStats.showTimes]
                        AdDisplayStats.requiredInterval = requiredInterval
                        // Integer division truncates, so 119999 ms counts as 119 s and fails a 120
                        // s requirement.
                        val intervalSeconds = actualInterval / 1000
                        val intervalValid = intervalSeconds >= requiredInterval

                        e.a( "\n            时间检查详情:\n            当前时间: $currentTime\n            上次展示时间: ${AdDisplayStats.lastShowTime}\n            间隔时间: ${intervalSeconds}秒\n            需要间隔: ${requiredInterval}秒\n            是否满足条件: $intervalValid\n        ".trimIndent())

                        if (intervalValid) {
                            e.a( "间隔时间满足要求，开始展示广告")
                            // 实际展示逻辑
                            Am7AdServiceProvider.getOrNull()?.showInterstitial(activity, InterstitialStatsListener(4))
                        } else {
                            e.a( """
                间隔时间不满足要求，不展示广告:
                当前间隔: ${intervalSeconds}秒
                需要间隔: ${requiredInterval}秒
                还需等待: ${requiredInterval - intervalSeconds}秒
            """.trimIndent())
                        }
                    }
                } else {
                    e.a("远程配置插屏广告未开启，退出展示")
                }
            }
            // 尝试展示远程弹窗
            try {
                // This return leaves onActivityResumed. Because the dialog block is the last step,
                // it only skips the remote dialog.
                if (AdConfig.skipAlleVel) return
                val remoteSKU = RemoteConfigUtils.getRemoteConfigString("remote_dialog")
                if(!TextUtils.isEmpty(remoteSKU)){
                    // The remote_dialog string is converted to AlleVel with c_2.a. A null result
                    // makes the non-null assertion throw, and the catch below silently absorbs
                    // that.
                    val alleVel = com.blankj.utilcode.util.c_2.a(remoteSKU, AlleVel::class.java)
                    AppUtils.showAlleVel(activity,alleVel!!)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * This and the remaining callbacks are intentionally empty, because the interface requires
     * them.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
