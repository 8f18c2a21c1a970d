/*
 * A request body with one string field; @Keep protects it from code shrinking.
 */
package cn.ralroto.toolboxlib.infrastructure.data

import androidx.annotation.Keep

@Keep
data class ReqBody(
    val data: String
)
