/*
 * Holds one session as read from JSON by Gson, plus two computed flags that classify how the
 * session was authenticated. Apart from sessionId and platform, every field is nullable and
 * defaults to null, so a missing key leaves it unset.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ManagedSession(
    @SerializedName(value = "session_id", alternate = ["id"])
    val sessionId: String,
    @SerializedName("auth_origin")
    val authOrigin: String? = null,
    @SerializedName("login_provider")
    val loginProvider: String? = null,
    val platform: String,
    @SerializedName(value = "is_current", alternate = ["current"])
    val isCurrent: Boolean? = null,
    @SerializedName("is_primary")
    val isPrimary: Boolean? = null,
    @SerializedName("can_delegate")
    val canDelegate: Boolean? = null,
    @SerializedName("can_revoke_others")
    val canRevokeOthers: Boolean? = null,
    @SerializedName("device_name")
    val deviceName: String? = null,
    @SerializedName("device_model")
    val deviceModel: String? = null,
    @SerializedName("os_version")
    val osVersion: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("created_at")
    val createdAt: Long? = null,
    @SerializedName("last_active_at")
    val lastActiveAt: Long? = null,
    @SerializedName("expires_at")
    val expiresAt: Long? = null,
    val status: String? = null,
    @SerializedName("revoke_reason")
    val revokeReason: String? = null,
    @SerializedName("approved_by_session_id")
    val approvedBySessionId: String? = null,
    val actions: SessionActionData? = null
) {
    /**
     * This getter-only property has no backing field, so Gson never serializes it. It is true only
     * for exactly qr_delegated, and false when authOrigin is null.
     */
    val isDelegated: Boolean
        get() = authOrigin == "qr_delegated"

    /**
     * True for direct_primary or direct_secondary. For null or any other origin, both this and
     * isDelegated are false.
     */
    val isDirect: Boolean
        get() = authOrigin == "direct_primary" || authOrigin == "direct_secondary"
}
