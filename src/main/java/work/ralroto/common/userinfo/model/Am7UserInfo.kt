/*
 * Holds one user's profile fields; vip_start_time, vip_duration and coin are nullable, so callers
 * must handle null.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class Am7UserInfo(
    val openid: String,
    val nickname: String,
    val headimgurl: String,
    val vip_start_time:Long?,
    val vip_duration:Long?,
    val user_id: String,
    val coin:Int?,
)
