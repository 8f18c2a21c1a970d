/*
 * Request body that carries a single login code string.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class UserLoginReq(
    val code: String
)
