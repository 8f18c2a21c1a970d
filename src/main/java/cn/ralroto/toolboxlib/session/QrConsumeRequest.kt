/*
 * Request body that claims a pairing with its secret and this installation's id.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class QrConsumeRequest(
    val pairingId: String,
    val claimSecret: String,
    val installId: String,
)
