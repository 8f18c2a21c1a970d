package access

import app.userinfo.UserInfoStore

object FeatureAccess {
    /** Paid features (such as random output names) are open to an active VIP only. */
    fun isAllowed(): Boolean = UserInfoStore.isVipActive()
}
