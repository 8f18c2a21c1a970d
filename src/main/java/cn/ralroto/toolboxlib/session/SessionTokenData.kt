package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * 登录/刷新成功返回的 token 数据对象。
 *
 * 到期时间通过 [FlexibleEpochMillisAdapter] 解析。
 *
 * @property sessionId 登录生成的 session 标识。
 * @property accessToken 访问凭证。
 * @property refreshToken refresh token 凭证。
 * @property expiresInSeconds access token 剩余有效时间（秒）。
 * @property identityMigrationAccepted 是否继承了旧身份并完成迁移。
 * @property authOrigin 用户认证来源标记。
 * @property loginProvider 本次登录方式。
 * @property expiresAt session 到期时间（毫秒时间戳）。
 * @property isPrimary 当前 session 是否为主设备。
 * @property canDelegate 当前账号是否可转移主设备。
 * @property canRevokeOthers 是否允许注销其他 session。
 */
@Keep
data class SessionTokenData(
    @SerializedName("session_id")
    val sessionId: String,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("expires_in")
    val expiresInSeconds: Long,

    @SerializedName("identity_migration_accepted")
    val identityMigrationAccepted: Boolean = false,

    @SerializedName("auth_origin")
    val authOrigin: String? = null,

    @SerializedName("login_provider")
    val loginProvider: String? = null,

    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    @SerializedName(value = "expires_at", alternate = ["session_expires_at"])
    val expiresAt: Long? = null,

    @SerializedName("is_primary")
    val isPrimary: Boolean? = null,

    @SerializedName("can_delegate")
    val canDelegate: Boolean? = null,

    @SerializedName("can_revoke_others")
    val canRevokeOthers: Boolean? = null,
)
