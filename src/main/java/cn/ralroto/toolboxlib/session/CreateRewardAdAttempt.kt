/*
 * Asks the domestic API to create a reward-ad attempt for the session and returns the unwrapped
 * reservation.
 */
package cn.ralroto.toolboxlib.session

import cn.ralroto.toolboxlib.service.ServiceLocator

suspend fun DomesticSessionRuntime.createRewardAdAttempt(
    sessionToken: String,
    request: RewardAdAttemptCreateRequest,
): RewardAdAttemptReservation = DomesticSessionRuntime.unwrap(
    ServiceLocator.domesticApi.createRewardAdAttempt(sessionToken, request)
)
