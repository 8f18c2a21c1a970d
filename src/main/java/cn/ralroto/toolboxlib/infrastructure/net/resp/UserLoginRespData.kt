/*
 * Holds the fields of a user login response; several are typed Any, so their shape is left to the
 * parser, and @Keep stops shrinking tools from removing the class.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class UserLoginRespData(
    val coin: Int,
    val createdAt: String,
    val email: Any,
    val headimgurl: String,
    val id: Any,
    val nickname: String,
    val openid: String,
    val password: Any,
    val phone: Any,
    val sex: Int,
    val unionid: String,
    val user_id: String,
    val username: Any,
    val vip_days: String,
    val vip_duration: Int,
    val vip_start_date: String,
    val vip_start_time: Int
)
