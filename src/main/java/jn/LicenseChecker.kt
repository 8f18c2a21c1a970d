package jn

import app.userinfo.UserInfoStore

/** The premium subscription: the app's VIP membership, bought in the VIP centre. */
object LicenseChecker {
    @JvmStatic
    fun isLicensed(): Boolean = UserInfoStore.isVipActive()
}
