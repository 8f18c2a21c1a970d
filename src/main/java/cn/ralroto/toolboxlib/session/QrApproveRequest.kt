/*
 * Request body carrying a user's approve or reject decision for one pairing.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class QrApproveRequest(
    val pairingId: String,
    val approved: Boolean,
)
