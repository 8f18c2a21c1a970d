/*
 * Login response carrying a code, a message and a UserLoginRespData payload.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

@Keep
data class UserLoginResp(
    val code: Int,
    val data: UserLoginRespData,
    val msg: String
)
