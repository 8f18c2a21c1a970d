package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 注销响应数据对象。
 */
@Keep
data class SessionRevokeData(
    @SerializedName("revoked_session_id")
    val revokedSessionId: String? = null,

    @SerializedName("promoted_primary_session_id")
    val promotedPrimarySessionId: String? = null,

    @SerializedName("cascade_revoked_count")
    val cascadeRevokedCount: Int? = null,
)
