package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

/**
 * Sends no session token, unlike every other reward call in this package.
 */
suspend fun DomesticSessionRuntime.rewardMembershipAvailability(): RewardMembershipAvailability =
    DomesticSessionRuntime.unwrap(ServiceLocator.domesticApi.rewardMembershipAvailability())
