package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

/**
 * Sends no request body, only sessionToken and attemptId, and returns the status that unwrap
 * yields.
 */
suspend fun DomesticSessionRuntime.rewardAdAttemptStatus(
    sessionToken: String,
    attemptId: String,
): RewardAdAttemptStatus = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.rewardAdAttemptStatus(sessionToken, attemptId)
)
