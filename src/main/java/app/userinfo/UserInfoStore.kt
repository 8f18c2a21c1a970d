/*
 * Reads the user record, stored as an encoded JSON string under key "ui" in a SharedPreferences
 * file, and derives VIP status from its start time and duration.
 */
package app.userinfo

import crypto.StringDecoder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import work.ralroto.common.userinfo.model.Am7UserInfo

object UserInfoStore {
    /**
     * 从 SharedPreferences 读取用户信息
     */
    @JvmStatic
    fun getUserInfo(): Am7UserInfo? {
        val json = SPUtils.getInstance("umeng_log_cache").getString("ui", "")
        // A missing key yields the empty default, so absent and empty data both return null.
        if (json.isNullOrEmpty()) return null
        return try {
            GsonUtils.fromJson(StringDecoder.decode(json), Am7UserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace() // 解析失败返回 null
            null
        }
    }
    /**
     * 检查用户当前是否为 VIP 会员
     * 判断逻辑：vip_start_time 和 vip_duration 均已设置，且当前时间在有效期内
     */
    @JvmStatic
    fun isVipActive(): Boolean {
        if (getUserInfo() == null) return false
        val info = getUserInfo()!!
        val startTime = info.vip_start_time ?: return false
        val duration = info.vip_duration ?: return false
        val expireTime = startTime + duration
        // All times are in seconds. A start of 1000 with a duration of 60 counts as active for now
        // from 1000 to 1060, both ends included.
        val now = System.currentTimeMillis() / 1000
        return now in startTime..expireTime
    }
}
