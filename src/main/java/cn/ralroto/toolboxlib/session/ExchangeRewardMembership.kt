/*
 * Sends a reward-membership exchange request for the session token to the domestic API and returns
 * the unwrapped result.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

suspend fun DomesticSessionRuntime.exchangeRewardMembership(
    sessionToken: String,
    request: RewardMembershipExchangeRequest,
): RewardMembershipExchangeResult = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.exchangeRewardMembership(sessionToken, request)
)
