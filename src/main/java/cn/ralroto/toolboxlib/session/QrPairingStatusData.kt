/*
 * Gson DTO for a pairing's polled state. Only status is required; the timestamps and errorCode are
 * nullable because a response may leave them out.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * All three timestamps pass through FlexibleEpochMillisAdapter before they are stored as Long.
 */
@Keep
data class QrPairingStatusData(
    val status: String,
    @SerializedName("expires_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val expiresAt: Long? = null,
    @SerializedName("approved_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val approvedAt: Long? = null,
    @SerializedName("session_expires_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val sessionExpiresAt: Long? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
)
