/*
 * Request body that sends a pairing id with its QR token to fetch the pairing preview.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class QrPreviewRequest(
    val pairingId: String,
    val qrToken: String,
)
