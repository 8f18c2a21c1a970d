/*
 * Quota snapshot for membership exchanges, which Gson reads from camelCase or snake_case keys and
 * also from the bare keys remaining and limit. All fields are nullable and default to null.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Holds two counter pairs, daily and exchange, plus retryAfterSeconds as a Long count of seconds.
 * nextEligibleAt is converted by FlexibleEpochMillisAdapter instead of default Long parsing.
 */
@Keep
data class RewardMembershipLimit(
  @SerializedName(
    value = "dailyRemaining",
    alternate = ["daily_remaining", "remaining"],
  )
  val dailyRemaining: Int? = null,
  @SerializedName(value = "dailyLimit", alternate = ["daily_limit", "limit"])
  val dailyLimit: Int? = null,
  @SerializedName(value = "exchangeRemaining", alternate = ["exchange_remaining"])
  val exchangeRemaining: Int? = null,
  @SerializedName(value = "exchangeLimit", alternate = ["exchange_limit"])
  val exchangeLimit: Int? = null,
  @SerializedName(value = "retryAfterSeconds", alternate = ["retry_after_seconds"])
  val retryAfterSeconds: Long? = null,
  @SerializedName(value = "nextEligibleAt", alternate = ["next_eligible_at"])
  @JsonAdapter(FlexibleEpochMillisAdapter::class)
  val nextEligibleAt: Long? = null,
)
