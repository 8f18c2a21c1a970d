/*
 * Holds the login response: tokens, the session id, lifetime, optional user and permission flags.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import work.ralroto.common.userinfo.model.Am7UserInfo

/**
 * expiresInSeconds is a relative lifetime. The optional expiresAt is read from "expires_at" or
 * "session_expires_at" through FlexibleEpochMillisAdapter. The class has no no-argument
 * constructor, so Gson does not run Kotlin defaults. Missing keys can leave the non-null Strings
 * null.
 */
@Keep
data class SessionLoginData(
    val user: Am7UserInfo? = null,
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
    @SerializedName(value = "expires_at", alternate = ["session_expires_at"])
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val expiresAt: Long? = null,
    @SerializedName("is_primary")
    val isPrimary: Boolean? = null,
    @SerializedName("can_delegate")
    val canDelegate: Boolean? = null,
    @SerializedName("can_revoke_others")
    val canRevokeOthers: Boolean? = null,
)
