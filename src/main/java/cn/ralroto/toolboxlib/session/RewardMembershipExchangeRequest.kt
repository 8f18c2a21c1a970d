/*
 * Request body that Gson serializes with exactly two required strings: tierId and idempotencyKey.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardMembershipExchangeRequest(
  @SerializedName("tierId")
  val tierId: String,
  @SerializedName("idempotencyKey")
  val idempotencyKey: String,
)
