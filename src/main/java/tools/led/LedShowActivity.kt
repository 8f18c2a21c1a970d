/*
 * Shows a full-screen scrolling marquee with system bars hidden and the screen kept on, configured
 * entirely from intent extras.
 */
package tools.led

import android.graphics.Color
import android.view.WindowManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityLedShowBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import work.ralroto.common.base.activity.BaseToolActivity

class LedShowActivity : BaseToolActivity<ActivityLedShowBinding>(R.layout.activity_led_show) {

    override fun initView() {

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.fullScreen(true)
        immersionBar.init()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        with(binding.marqueeView) {
            // Each missing extra falls back to a default: empty text, black text, size 120, speed
            // 12 and a light grey background.
            setContent(intent.getStringExtra("nr") ?: "")
            setTextColor(intent.getIntExtra("wzys", Color.BLACK))
            setTextSize(intent.getIntExtra("dx", 120))
            setTextSpeed(intent.getIntExtra("sd", 12))
            setBackgroundColor(intent.getIntExtra("bjys", 0xFFEEEEEE.toInt()))
        }
    }
}
