/*
 * Runs the launch screen: onCreate shows the app icon over full-screen bars, then either asks for
 * compliance consent or goes straight to initAdSdk. initAdSdk polls AdConfig.isAdInit, then gives
 * splashContainer to the ad service to load and show a splash ad; it falls to goToMain when ads
 * are off, unsupported or the container is missing. goToMain starts the activity named by
 * AdConfig.mainActivityClassName and finishes, except when there is no network and the ad SDK is
 * enabled, in which case it only finishes. Consent is read from the "device" preferences under
 * "compliance_check", and onDestroy releases the ad service's splash.
 */
package work.ralroto.sdk.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import app.ads3.AdConfig
import app.dialog.AppContext
import host.ComplianceHost
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionHandler
import compliance.ComplianceDialog

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar

import app.util.ScreenHelpers

import work.ralroto.common.ad.Am7AdServiceProvider
import work.ralroto.sdk.R
import work.ralroto.sdk.service.Am7SDKAdLocalConfig
import work.ralroto.sdk.util.Am7GlobalData

class SplashActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate right after setContentView; because it is lateinit, reading it before
     * then throws.
     */
    lateinit var ivIcon: ImageView
    /**
     * Set in onCreate before initAdSdk can run; initAdSdk sends a null container straight to
     * goToMain, and goToMain empties it after launching the main screen.
     */
    var splashContainer: FrameLayout? = null

    /**
     * 跳转到主界面
     * 1. 检查网络状态
     * 2. 启动主活动
     * 3. 清理资源
     */
    fun goToMain() {
        // 开始跳转到主界面
        LogUtils.d( "SplashActivity goToMain start")
        
        // 检查网络是否可用
        val cm = Utils.getApp().getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, as when no network is connected, makes isNetworkOk false
        // through the elvis fallback.
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isNetworkOk = activeNetwork?.isAvailable ?: false

        // Only one case skips the main screen, no network with the ad SDK enabled, which just
        // closes; offline with ads disabled still launches the main screen.
        if (isNetworkOk || !Am7SDKAdLocalConfig.INSTANCE.isInitAdSDK()) {
            // 网络可用或不需要初始化广告SDK，启动主界面
            try {
                // 启动主活动
                LogUtils.d( "SplashActivity starting main activity: ${AdConfig.mainActivityClassName}")
                // The target is loaded by name at run time; if Class.forName throws, finish is
                // skipped, the error is logged, and the container below is still cleared.
                val intent = Intent(this, Class.forName(AdConfig.mainActivityClassName))
                startActivity(intent)
                finish()
            } catch (ex: Exception) {
                LogUtils.e( "SplashActivity error starting main activity", ex)
            }
            
            // 清理启动页容器
            try {
                splashContainer?.removeAllViews()
                LogUtils.d( "SplashActivity splash container views removed")
            } catch (ex: Exception) {
                LogUtils.e( "SplashActivity error removing splash container views", ex)
            }
            LogUtils.d( "SplashActivity goToMain end")
        } else {
            // 网络不可用但需要初始化广告，结束启动页
            LogUtils.e( "SplashActivity no network and ad enabled, finishing")
            // 关闭启动页
            finish()
        }
    }

    /**
     * 初始化广告SDK
     * 1. 检查广告服务状态
     * 2. 初始化广告SDK
     * 3. 加载开屏广告
     */
    fun initAdSdk() {
        LogUtils.d( "SplashActivity initAdSdk start")
        val adService = Am7AdServiceProvider.getOrNull()
        // All three conditions must hold for a splash ad; a disabled config, an absent provider or
        // a service without splash support each go directly to goToMain.
        if (Am7SDKAdLocalConfig.INSTANCE.isInitAdSDK() && adService != null && adService.supportsSplashAd()) {
            // 初始化广告SDK
            LogUtils.d( "SplashActivity initializing ad SDK")
            var times = 0
            var isAdInitSuccess = false
            
            // 等待广告SDK初始化完成
            while (!isAdInitSuccess && times < 3) {
                // apply copies the current AdConfig.isAdInit into isAdInitSuccess while logging
                // it, so the flag is re-read on every pass.
                LogUtils.d( "SplashActivity ad SDK initialization isAdInit:${AdConfig.isAdInit.apply{ isAdInitSuccess = this }}")
                if (!isAdInitSuccess) {
                    LogUtils.d( "SplashActivity ad SDK initialization failed, waiting for 1 second")
                    // Each failed check sleeps one second on the calling thread; with three misses
                    // times goes 0, 1, 2, 3, the loop ends after about three seconds, and the
                    // splash ad is still requested.
                    Thread.sleep(1000)
                    times++
                }
            }

            // 加载开屏广告
            LogUtils.d( "SplashActivity loadSplashAd start")
            val container = splashContainer
            if (container == null) {
                // 广告容器为空，直接跳转到主界面
                LogUtils.e( "SplashActivity container is null")
                goToMain()
            } else {
                // 加载并显示开屏广告
                adService.loadAndShowSplash(this, container, CallbackDispatcher(this, 1))
                LogUtils.d( "SplashActivity loadSplashAd end")
            }
            LogUtils.d( "SplashActivity initAdSdk end")
        } else {
            // 不需要广告，直接跳转到主界面
            LogUtils.d( "SplashActivity splash ad not needed, going to main")
            goToMain()
        }
    }

    /**
     * 活动创建时的回调
     * 1. 初始化UI
     * 2. 检查合规状态
     * 3. 初始化广告SDK
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d( "SplashActivity onCreate start")
        
        // 设置布局
        setContentView(R.layout.am7sdk_activity_splash)
        // The non-null assertion throws if the layout has no ivIcon view.
        ivIcon = findViewById<ImageView>(R.id.ivIcon)!!

        // 显示应用图标
        LogUtils.d( "SplashActivity showing icon")
        ivIcon.visibility = View.VISIBLE
        
        // 设置状态栏透明
        val immersionBar = ImmersionBar.with(this)
        // Both bar colors and full screen are set on barParams first, and init() is called last so
        // it applies them.
        val barParams = immersionBar.barParams
        barParams.statusBarColor = 0
        barParams.navigationBarColor = 0
        barParams.fullScreen = true
        immersionBar.init()
        
        // 获取启动页容器
        splashContainer = findViewById<View>(R.id.splashContainer) as FrameLayout

        // 加载应用图标
        try {
            val pm = applicationContext.packageManager                 // 获取包管理器
            // Flag 0 asks for no extra info; a NameNotFoundException is caught and logged, leaving
            // the ImageView with whatever the layout set.
            val info = pm.getApplicationInfo( applicationContext.packageName , 0)           // 获取包信息
            val drawable1 = info.loadIcon(pm)                    // 加载图标
            ivIcon.setImageDrawable(drawable1)               // 设置图标
            LogUtils.d( "SplashActivity icon loaded successfully")
        } catch (ex: PackageManager.NameNotFoundException) {
            LogUtils.e( "SplashActivity icon load failed", ex)
            ex.printStackTrace()
        }

        // 合规性检查
        if (AppContext.preferences == null) {
            // Preferences are opened from the "device" file in private mode only when AppContext
            // has none yet.
            AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE)
        }
        // compliance_check defaults to false, so a launch with no stored value takes the consent
        // branch.
        if (!AppContext.preferences.getBoolean("compliance_check", false)) {
            LogUtils.d( "SplashActivity showing compliance dialog")
            // An empty privacy URL, which is Am7GlobalData's value until initData sets one, makes
            // onCreate throw, so initData must run with a non-empty URL before this activity
            // starts.
            if (Am7GlobalData.getPrivacy().isEmpty()) {
                LogUtils.e( "SplashActivity privacy url is empty")
                throw RuntimeException("privacy url is null,use Am7SDK.init(xx,Am7AppInfo(privacy) to set privacy url")
            }
            // 设置隐私政策地址
            ScreenHelpers.privacyPolicyUrl = Am7GlobalData.getPrivacy()

            var v: ActionHandler = ActionHandler(this, 1)

            if (AppContext.preferences == null) {
                AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE)
            }
            if (!AppContext.preferences.getBoolean("compliance_check", false)) {
                // 显示合规对话框
                val dialog = ComplianceDialog(0)
                dialog.presenter = ComplianceHost(9, v, this)
                // onCreate returns after showing the dialog without calling initAdSdk in this
                // branch.
                dialog.show(fragmentManager, "dialog")
            }
        } else {
            // 已同意合规，初始化广告SDK
             LogUtils.d( "SplashActivity compliance check skipped")
            // With consent already stored, the ad flow starts inside onCreate, so initAdSdk's
            // polling sleeps run on the main thread.
            initAdSdk()
        }
        LogUtils.d( "SplashActivity onCreate end")
    }

    /**
     * 活动销毁时的回调
     * 1. 销毁广告资源
     */
    override fun onDestroy() {
        LogUtils.d( "SplashActivity onDestroy start")
        // 销毁广告资源
        Am7AdServiceProvider.getOrNull()?.destroySplash()
        super.onDestroy()
        LogUtils.d( "SplashActivity onDestroy end")
    }
}
