/*
 * QR approval result: a status and a session expiry that FlexibleEpochMillisAdapter parses; the
 * expiry stays null when absent.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class QrApproveData(
    val status: String,
    @SerializedName("session_expires_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val sessionExpiresAt: Long? = null
)
