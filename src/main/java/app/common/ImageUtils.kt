package app.common

import com.blankj.utilcode.util.SPUtils

/** The ad-free period earned by watching rewarded ads (the remove-ad screen grants and shows it). */
object ImageUtils {
    /**
     * True while the period is running: it started at "iv_vip_got_time" (ms, not in the future)
     * and lasts "iv_vip_seconds" (stored in ms).
     */
    @JvmStatic
    fun isVipActive(): Boolean {
        val gotTime = SPUtils.getInstance("").getLong("iv_vip_got_time", 0)
        if (gotTime <= 0 || gotTime > System.currentTimeMillis()) return false
        return System.currentTimeMillis() - gotTime < SPUtils.getInstance("").getLong("iv_vip_seconds", 0)
    }
}
