/*
 * Pairs a provider name with an account id; both are required strings.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class BoundAccountData(
    val provider: String,
    val accountId: String,
)
