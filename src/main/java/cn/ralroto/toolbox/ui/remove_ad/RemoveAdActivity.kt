/*
 * Shows how much VIP time is left by reading a stored grant timestamp and a duration from
 * SharedPreferences, then writing the remainder as whole days plus leftover hours into the
 * binding. initView styles the toolbar and system bars, fills in that text once and logs an
 * analytics event. setListeners adds the remaining click handlers. The text changes only when
 * updateRemainingTime runs again.
 */
package cn.ralroto.toolbox.ui.remove_ad

import app.ads2.RemoveAdClickListener
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivityRemoveAdBinding
import app.db.SwitchFunction
import exchange.TableSelectAction
import app.util.AppHelpers
import work.ralroto.common.base.activity.BaseActivity

class RemoveAdActivity : BaseActivity<ActivityRemoveAdBinding>(R.layout.activity_remove_ad) {

    override fun initView() {

        binding.toolbar.setNavigationOnClickListener(RemoveAdClickListener(this, 1))

        // 沉浸式状态栏，非夜间模式下使用深色字体
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.btn_color)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            .init()

        updateRemainingTime()

        AppHelpers.logEvent(null,"activity_remove_ad")

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Both values fall back to 0 when no grant time is stored, when the grant time lies in the
     * future, or when the duration has run out. The duration is used as milliseconds. For example,
     * with a duration of 100,000,000 and 10,000,000 ms elapsed, 90,000,000 ms remain. That gives 1
     * day (90,000,000 ÷ 86,400,000), and the remainder of 3,600,000 ÷ 3,600,000 gives 1 hour,
     * shown as "1天1小时".
     */
    fun updateRemainingTime() {
        // 根据领取时间和有效时长计算剩余的天数和小时数
        val days = run {
            val gotTime = com.blankj.utilcode.util.SPUtils.getInstance("").getLong("iv_vip_got_time", 0)
            if (gotTime > 0 && gotTime <= System.currentTimeMillis()) {
                val seconds = com.blankj.utilcode.util.SPUtils.getInstance("").getLong("iv_vip_seconds", 0)
                val diff = System.currentTimeMillis() - gotTime
                if (diff < seconds) {
                    ((seconds - diff) / (24 * 60 * 60 * 1000)) // 输出天数
                } else {
                    0L
                }
            } else {
                0L
            }
        }

        val hours = run {
            // Preferences and the clock are read again here, so days and hours come from two
            // slightly different moments.
            val gotTime = com.blankj.utilcode.util.SPUtils.getInstance("").getLong("iv_vip_got_time", 0)
            if (gotTime > 0 && gotTime <= System.currentTimeMillis()) {
                val seconds = com.blankj.utilcode.util.SPUtils.getInstance("").getLong("iv_vip_seconds", 0)
                val diff = System.currentTimeMillis() - gotTime
                if (diff < seconds) {
                    (((seconds - diff) % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)) // 输出小时数
                } else {
                    0L
                }
            } else {
                0L
            }
        }
        binding.e.text = "${days}天${hours}小时"
    }

    override fun setListeners() {
        super.setListeners()
        TableSelectAction.bindClick(binding.a) { SwitchFunction(this, 17)(it) }
        binding.c.setOnClickListener(RemoveAdClickListener(this, 0))
    }

}
