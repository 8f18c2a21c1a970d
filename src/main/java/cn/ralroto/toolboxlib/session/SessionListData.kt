/*
 * Wraps a session list response, taking the array from either "sessions" or "list".
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionListData(
    @SerializedName(value = "sessions", alternate = ["list"])
    val sessions: List<ManagedSession>? = null,
    val summary: SessionSummary? = null,
)
