/*
 * Exposes remote switches: the QQ group value is read from a JSON object under one config key, and
 * each ad switch is on only when its integer config equals 1, so a missing value reads as off.
 */
package work.ralroto.common.tools

import app.dialog.RemoteConfigUtils

import androidx.annotation.Keep

import org.json.JSONObject

/*
* 后台动态配置开关类
* */
@Keep
object AppRemoteConfig {
    //是否是VIP运营模式，默认不是
    val isVipMode: Boolean
        get() = false

    fun getQQGroup(): String {
        return try {
            val remoteConfigString = RemoteConfigUtils.getRemoteConfigString("remote_app_config")
            JSONObject(remoteConfigString).getString("qGroup")
        } catch (e: Exception) {
            // Any lookup or JSON parse failure falls back to the fixed literal below.
            e.printStackTrace()
            return "NoghLXfv2OnAgJi80r5MYE0BPLn5B1AE"
        }
    }

    fun isShowSplash(): Boolean {
        return RemoteConfigUtils.getRemoteConfigInt("adSplashShow", 0) == 1
    }

    fun isShowInterstitial(): Boolean {
        return RemoteConfigUtils.getRemoteConfigInt("adIVShow", 0) == 1
    }

    fun isShowExpressAd(): Boolean {
        return RemoteConfigUtils.getRemoteConfigInt("adExpressShow", 0) == 1
    }

    fun isFileTransTestMode(): Boolean {
        return false
    }

}
