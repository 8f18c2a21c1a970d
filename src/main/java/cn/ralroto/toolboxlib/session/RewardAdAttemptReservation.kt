package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/** 激励广告创建 attempt 响应 */
@Keep
data class RewardAdAttemptReservation(
    val allowed: Boolean,
    @SerializedName(value = "attemptId", alternate = ["attempt_id"])
    val attemptId: String? = null,
    @SerializedName(value = "challenge", alternate = ["verificationChallenge", "verification_challenge"])
    val challenge: String? = null,
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    @SerializedName(value = "expiresAt", alternate = ["expires_at"])
    val expiresAt: Long? = null,
    @SerializedName(value = "adPlacementKey", alternate = ["ad_placement_key", "placementKey"])
    val adPlacementKey: String? = null,
    @SerializedName(value = "denyCode", alternate = ["deny_code"])
    val denyCode: String? = null,
    val message: String? = null,
    @SerializedName(value = "retryAfterSeconds", alternate = ["retry_after_seconds"])
    val retryAfterSeconds: Long? = null,
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    @SerializedName(value = "nextEligibleAt", alternate = ["next_eligible_at"])
    val nextEligibleAt: Long? = null
)
