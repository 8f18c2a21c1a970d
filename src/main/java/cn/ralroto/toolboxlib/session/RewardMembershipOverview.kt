package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

/**
 * Scoped by sessionToken alone. The API response is unwrapped through the companion unwrap.
 */
suspend fun DomesticSessionRuntime.rewardMembershipOverview(sessionToken: String): RewardMembershipOverview =
    DomesticSessionRuntime.unwrap(
        ServiceLocator.domesticApi.rewardMembershipOverview(sessionToken)
    )
