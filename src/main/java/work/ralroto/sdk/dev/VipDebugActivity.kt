package work.ralroto.sdk.dev

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils

/** Developer test screen: shows the VIP override setting; it changes nothing. */
class VipDebugActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) = startDevScreen(context, VipDebugActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = plainDevScreen("VIP debug")
        val currentOverride = SPUtils.getInstance("").getString("am7_dev_vip_override", "")
        column.addLine("VIP 状态覆盖：" + SDKTestActivity.describeVipOverride(currentOverride))
    }
}
