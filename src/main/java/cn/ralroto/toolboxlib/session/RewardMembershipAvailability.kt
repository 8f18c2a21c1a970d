/*
 * Reads the reward-membership campaign flags, config version and start and end strings from the
 * domestic API, and unlike the overview call it needs no session token.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import cn.ralroto.toolboxlib.service.ServiceLocator
import com.google.gson.annotations.SerializedName

@Keep
data class RewardMembershipAvailability(
  val enabled: Boolean = false,
  @SerializedName(value = "visible", alternate = ["clientVisible", "client_visible"])
  val visible: Boolean = false,
  @SerializedName(value = "configVersion", alternate = ["config_version"])
  val configVersion: Long? = null,
  @SerializedName(value = "campaignStartAt", alternate = ["campaign_start_at"])
  val campaignStartAt: String? = null,
  @SerializedName(value = "campaignEndAt", alternate = ["campaign_end_at"])
  val campaignEndAt: String? = null,
)

suspend fun DomesticSessionRuntime.rewardMembershipAvailability(): RewardMembershipAvailability =
    DomesticSessionRuntime.unwrap(ServiceLocator.domesticApi.rewardMembershipAvailability())
