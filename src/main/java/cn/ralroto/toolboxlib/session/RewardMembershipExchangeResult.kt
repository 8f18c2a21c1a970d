/*
 * Response of a membership exchange, which Gson reads from camelCase or snake_case keys. Only
 * status is declared non-nullable and has no default, so every other field may be missing.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * vipExpiresAt is parsed by FlexibleEpochMillisAdapter instead of Gson's plain Long handling.
 * rewardValue also accepts a vipDays key.
 */
@Keep
data class RewardMembershipExchangeResult(
  @SerializedName(value = "exchangeId", alternate = ["exchange_id"])
  val exchangeId: String? = null,
  val status: String,
  @SerializedName(value = "rewardValue", alternate = ["reward_value", "vipDays"])
  val rewardValue: Int? = null,
  @SerializedName(value = "remainingCredits", alternate = ["remaining_credits"])
  val remainingCredits: Int? = null,
  @SerializedName(
    value = "vipExpiresAt",
    alternate = ["vip_expires_at", "expiresAt"],
  )
  @JsonAdapter(FlexibleEpochMillisAdapter::class)
  val vipExpiresAt: Long? = null,
  @SerializedName(value = "rejectCode", alternate = ["reject_code"])
  val rejectCode: String? = null,
  val message: String? = null,
)
