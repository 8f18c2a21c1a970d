/*
 * Request body naming the single session to end, as "session_id".
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionLogoutRequest(
    @SerializedName("session_id")
    val sessionId: String,
)
