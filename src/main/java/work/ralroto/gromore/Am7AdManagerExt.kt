/*
 * Turns the stored AdConfig into the TTAdConfig that Am7AdManager.init passes to TTAdSdk.init, and
 * supplies the fixed privacy controller attached to it. buildConfig copies the app id, name and
 * debug flag, turns mediation on, and adds the custom local mediation configuration only when
 * configJsonObj parses as JSON.
 */
package work.ralroto.gromore

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig
import org.json.JSONObject

fun Am7AdManager.buildConfig(context: Context): TTAdConfig {
    val configBuilder = TTAdConfig.Builder()
        .appId(adConfig.appId)
        .appName(adConfig.appName)
        .useMediation(true)
        .debug(adConfig.isDebug)
        .themeStatus(0)
        .supportMultiProcess(false)
        .customController(getTTCustomController())
    val configJsonObjStr = adConfig.configJsonObj
    // The JSONObject is built before the emptiness check, so an empty or malformed string already
    // throws there; the exception is printed and the config is built without a mediation section.
    try {
        // 将配置参数加入到mediation_config中
        val configJsonObj = JSONObject(configJsonObjStr)
        if (!TextUtils.isEmpty(configJsonObjStr)) {
            configBuilder.setMediationConfig(
                MediationConfig.Builder()
                    .setCustomLocalConfig(configJsonObj)
                    .build()
            )
        }

    } catch (e: Exception) {
        e.printStackTrace()

    }

    return configBuilder.build()
}


/**
 * 开发者统一设置初始化控制器
 *
 * @return customController
 */
fun Am7AdManager.getTTCustomController(): TTCustomController {
    // Allows phone state, denies location, Wi-Fi state, external writes, alist and Android ID, and
    // asks mediation for programmatic recommendation with personalised ads limited.
    return object : TTCustomController() {
        override fun isCanUsePhoneState(): Boolean {
            return true
        }

        override fun isCanUseLocation(): Boolean {
            return false
        }

        override fun isCanUseWifiState(): Boolean {
            return false
        }

        override fun isCanUseWriteExternal(): Boolean {
            return false
        }

        override fun alist(): Boolean {
            return false
        }

        override fun isCanUseAndroidId(): Boolean {
            return false
        }

        override fun getMediationPrivacyConfig(): MediationPrivacyConfig {
            return object : MediationPrivacyConfig() {
                override fun isProgrammaticRecommend(): Boolean {
                    return true
                }

                override fun isLimitPersonalAds(): Boolean {
                    return true
                }


            }

        }
    }
}
