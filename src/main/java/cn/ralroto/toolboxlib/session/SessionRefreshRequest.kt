package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Session 刷新请求体。
 *
 * @property refreshToken 当前 session 的 refresh_token。
 * @property installId 安装 ID。
 */
@Keep
data class SessionRefreshRequest(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("install_id")
    val installId: String,
)
