/*
 * Gson model holding one optional can_revoke flag, null when absent.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionActionData(
    @SerializedName("can_revoke")
    val canRevoke: Boolean? = null
)
