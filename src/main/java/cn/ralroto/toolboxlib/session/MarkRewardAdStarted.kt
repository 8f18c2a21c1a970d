/*
 * Tells the domestic API that a reward-ad attempt has started and returns the attempt status it
 * reports.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

suspend fun DomesticSessionRuntime.markRewardAdStarted(
    sessionToken: String,
    attemptId: String,
    request: RewardAdStartedRequest,
): RewardAdAttemptStatus = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.markRewardAdStarted(sessionToken, attemptId, request)
)
