/*
 * Asks the domestic API to abort one reward-ad attempt and returns the attempt status it reports.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

/**
 * The reply goes through DomesticSessionRuntime.unwrap, and its result is returned as the status.
 */
suspend fun DomesticSessionRuntime.abortRewardAdAttempt(
    sessionToken: String,
    attemptId: String,
    request: RewardAdAbortRequest,
): RewardAdAttemptStatus = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.abortRewardAd(sessionToken, attemptId, request)
)
