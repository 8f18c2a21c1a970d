/*
 * Gson model of VIP state: two flags plus an optional expiry read through
 * FlexibleEpochMillisAdapter.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and keys missing from the JSON
 * stay false or null.
 */
@Keep
data class RewardMembershipVipSnapshot(
    @SerializedName(value = "isVip", alternate = ["is_vip"])
    val isVip: Boolean = false,
    @SerializedName(value = "isPermanent", alternate = ["is_permanent"])
    val isPermanent: Boolean = false,
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    @SerializedName(value = "expiresAt", alternate = ["expires_at", "vipExpiresAt"])
    val expiresAt: Long? = null
)
