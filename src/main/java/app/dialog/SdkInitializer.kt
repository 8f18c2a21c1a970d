/*
 * Sets up the analytics SDK in one pass: it picks a channel from the APK with a fallback, enables
 * SDK logging only in debuggable builds and turns on encryption. In the main process alone, it
 * also installs remote-config defaults, auto-update and a fetch listener before UMConfigure.init
 * runs. The two fields are held statically for other code, and init does not read them.
 */
package app.dialog

import android.content.pm.ApplicationInfo
import android.text.TextUtils

import app.callback2.CallbackDispatcher
import app.core2.AppServices
import app.helper.AppUtils
import app.util.AppUtils2
import client.SdkClient

import com.blankj.utilcode.util.Utils
import com.umeng.cconfig.RemoteConfigSettings
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure

import work.ralroto.sdk.R

object SdkInitializer {
    @JvmField
    var sdkConfig: CallbackDispatcher? = null

    // Told once the user has confirmed the compliance dialog (the SDKs may start then).
    @JvmField
    var client: SdkClient? = null

    @JvmStatic
    fun init(){
        val context = Utils.getApp()
        val processName: String? = AppInfo.getProcessName(context)
        var appChannel = AppUtils.readChannelFromApk(Utils.getApp())

        // isEmpty is true for both null and an empty string, so either case gets the "ExampleSDK"
        // channel.
        if (TextUtils.isEmpty(appChannel)) {
            appChannel = "ExampleSDK"
        }
        //拦截非主进程初始化配置
        val bMainProcess: Boolean = TextUtils.equals(Utils.getApp().packageName, processName)
        //打印日志
        val uminitFlag = try {
            val debuggable = Utils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
            debuggable != 0
        } catch (e: Exception) {
            false
        }
        UMConfigure.setLogEnabled(uminitFlag)
        //开启加密
        UMConfigure.setEncryptEnabled(true)
        if (bMainProcess) {
            val instance = UMRemoteConfig.getInstance()
            instance.setDefaults(R.xml.cloud_config_parms)
            val build = RemoteConfigSettings.Builder()
                .setAutoUpdateModeEnabled(true)
                .build()
            instance.setConfigSettings(build)
            instance.setOnNewConfigfecthed(AppServices())
        }
        UMConfigure.init(
            context, AppUtils2.getUmengAppKey(),
            appChannel,
            UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        UMConfigure.setProcessEvent(false)
    }

}
