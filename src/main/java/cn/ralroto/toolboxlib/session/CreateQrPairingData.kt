/*
 * Describes a created QR pairing, with Gson reading the fields from snake_case keys; qr_payload
 * also accepts qr_content, and verification_code also accepts match_code.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * expiresAt is read through FlexibleEpochMillisAdapter into a Long; qrToken, qrPayload and
 * ttlSeconds are nullable and may be absent.
 */
@Keep
data class CreateQrPairingData(
    @SerializedName("pairing_id")
    val pairingId: String,
    @SerializedName("qr_token")
    val qrToken: String? = null,
    @SerializedName(value = "qr_payload", alternate = ["qr_content"])
    val qrPayload: String? = null,
    @SerializedName("claim_secret")
    val claimSecret: String,
    @SerializedName(value = "verification_code", alternate = ["match_code"])
    val matchCode: String,
    @SerializedName("expires_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val expiresAt: Long,
    @SerializedName("ttl_seconds")
    val ttlSeconds: Long? = null,
)
