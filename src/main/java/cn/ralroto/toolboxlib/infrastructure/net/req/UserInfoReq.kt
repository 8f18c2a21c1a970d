/*
 * Request body that identifies a user by an id string.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep

@Keep
data class UserInfoReq(
    val userId: String
)
