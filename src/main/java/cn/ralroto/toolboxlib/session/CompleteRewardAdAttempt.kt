/*
 * Reports a finished reward-ad attempt to the domestic API and returns the attempt's updated
 * status.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

/**
 * Takes a session token and attempt id, like the start and abort calls.
 */
suspend fun DomesticSessionRuntime.completeRewardAdAttempt(
    sessionToken: String,
    attemptId: String,
    request: RewardAdCompleteRequest,
): RewardAdAttemptStatus = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.completeRewardAd(sessionToken, attemptId, request)
)
