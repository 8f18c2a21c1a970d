/*
 * Holds one reward-ad attempt's status as Gson reads it, and fetches that status from the domestic
 * API for a session token and attempt id. Alternate names let Gson accept either camelCase or
 * snake_case keys, and isCredited also maps to credited. @Keep stops shrinking from renaming the
 * fields that Gson fills by reflection.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import cn.ralroto.toolboxlib.service.ServiceLocator
import com.google.gson.annotations.SerializedName

/** 激励广告 attempt 状态响应 */
@Keep
data class RewardAdAttemptStatus(
    @SerializedName(value = "attemptId", alternate = ["attempt_id"])
    val attemptId: String,
    val status: String,
    @SerializedName(value = "credited", alternate = ["isCredited", "is_credited"])
    val credited: Boolean = false,
    @SerializedName(value = "riskStatus", alternate = ["risk_status"])
    val riskStatus: String? = null
)

suspend fun DomesticSessionRuntime.rewardAdAttemptStatus(
    sessionToken: String,
    attemptId: String,
): RewardAdAttemptStatus = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.rewardAdAttemptStatus(sessionToken, attemptId)
)
