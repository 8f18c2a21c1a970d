package vip

import app.userinfo.UserInfoStore

/** Membership as the app already knows it: the stored user's VIP window (UserInfoStore). */
object VipStatus {
    @JvmStatic
    fun isActive(): Boolean = UserInfoStore.isVipActive()

    /** The same answer, under the name the night eye screen asks it by. */
    @JvmStatic
    fun isVip(): Boolean = isActive()
}
