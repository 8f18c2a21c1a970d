/*
 * Bundles an ad service's settings into one immutable value, where only sdkKey is required and
 * every other field defaults to empty, zero or false.
 */
package work.ralroto.common.ad

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class Am7AdConfig(
    val sdkKey: String,
    val appId: String = "",
    val appName: String = "",
    val rewardAdUnitId: String = "",
    val interstitialAdUnitId: String = "",
    val bannerAdUnitId: String = "",
    val expressAdUnitId: String = "",
    val splashAdUnitId: String = "",
    val bannerWidth: Int = 0,
    val bannerHeight: Int = 0,
    val expressWidth: Int = 0,
    val expressHeight: Int = 0,
    val isDebug: Boolean = false,
    val extras: Map<String, String> = emptyMap()
)
