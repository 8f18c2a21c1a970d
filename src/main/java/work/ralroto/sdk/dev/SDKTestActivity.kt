/*
 * Hosts a developer test screen whose buttons each open a separate debug activity. onCreate binds
 * the layout and sets up a toolbar whose back arrow finishes the screen. It then shows the channel
 * read from the APK, labels the VIP button with the stored override mode and starts the floating
 * window. Last, it gathers LogUtils log files when their directory exists.
 */
package work.ralroto.sdk.dev

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import app.util.AppUtils2
import app.helper.AppUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import work.ralroto.sdk.R
import work.ralroto.sdk.databinding.Am7sdkActivitySdktestBinding

class SDKTestActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Maps the stored override mode to a label. "vip" and "nonvip" get forced labels, and any
         * other value, including null, gets the automatic label.
         */
        fun describeVipOverride(mode: String?): String {
            return when (mode) {
                "vip" -> "强制 VIP"
                "nonvip" -> "强制 非VIP"
                else -> "自动（按真实用户状态）"
            }
        }
    }

    @JvmField
    val logTag = "SDKTestActivity"
    lateinit var binding: Am7sdkActivitySdktestBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any view access below.
        binding = DataBindingUtil.setContentView(this, R.layout.am7sdk_activity_sdktest)
        binding.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            // The toolbar's navigation arrow closes this screen.
            it.setNavigationOnClickListener {
                finish()
            }
        }
        binding.tvChannel.text=AppUtils.readChannelFromApk(this);
        binding.btAppInfo.setOnClickListener {
            AudioToolsActivity.start(it.context)
        }
        binding.btOpenGroMoreDev.setOnClickListener {
            AdTestActivity.start(this)
        }
        binding.showIV.setOnClickListener {
            AutoClickSettingsActivity.start(this)
        }
        binding.showNative.setOnClickListener {
            BlockedWindowSettingsActivity.start(this)
        }

        binding.showBanner.setOnClickListener {
            AdClickDiagnosticsActivity.start(this)
        }

        binding.printRemoteConfig.setOnClickListener {
            ExitAppActivity.start(it.context)
        }
        binding.btAlleVel.setOnClickListener {
            LogFilesActivity.start(this)
        }
        binding.btVipOverride.setOnClickListener {
            VipDebugActivity.start(this)
        }
        // 启动时在开关上注明当前覆盖状态
        val currentOverride = SPUtils.getInstance("").getString("am7_dev_vip_override", "")
        // The label is set once in onCreate from the mode stored at that moment.
        binding.btVipOverride.text = "VIP 状态覆盖：" + describeVipOverride(currentOverride)
        AppUtils2.initFloatingWindow(application)
        val logDir = File(LogUtils.getConfig().dir)
        var logFiles: MutableList<File> = ArrayList()
        // Returns early when the log directory is missing, so the listing below runs only for an
        // existing directory.
        if (!logDir.exists()) {
            return
        }
        // 列出日志目录中的文件
        val temp = LogUtils.getLogFiles().toTypedArray()
        // Copies the array from LogUtils.getLogFiles into the local logFiles list.
        Collections.addAll(logFiles, *temp)
    }
}
