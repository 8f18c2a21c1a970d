package cn.ralroto.toolboxlib.service

import cn.ralroto.toolboxlib.session.GooglePlayPurchaseVerifyRequest
import cn.ralroto.toolboxlib.session.RewardAdAbortRequest
import cn.ralroto.toolboxlib.session.RewardAdAttemptCreateRequest
import cn.ralroto.toolboxlib.session.RewardAdAttemptReservation
import cn.ralroto.toolboxlib.session.RewardAdAttemptStatus
import cn.ralroto.toolboxlib.session.RewardAdCompleteRequest
import cn.ralroto.toolboxlib.session.RewardAdStartedRequest
import cn.ralroto.toolboxlib.session.RewardMembershipAvailability
import cn.ralroto.toolboxlib.session.RewardMembershipExchangeRequest
import cn.ralroto.toolboxlib.session.RewardMembershipExchangeResult
import cn.ralroto.toolboxlib.session.RewardMembershipOverview
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import work.ralroto.common.userinfo.model.RespCodeMsgDataOutput

/**
 * Session calls of the domestic API (reward membership, purchases); each answer is the
 * code/msg/data envelope that DomesticSessionRuntime.unwrap reads.
 */
interface DomesticApi {
    @POST("session/reward/attempts")
    suspend fun createRewardAdAttempt(@Header("X-Session-Token") sessionToken: String, @Body body: RewardAdAttemptCreateRequest): RespCodeMsgDataOutput<RewardAdAttemptReservation?>

    @POST("session/reward/attempts/{id}/started")
    suspend fun markRewardAdStarted(@Header("X-Session-Token") sessionToken: String, @Path("id") attemptId: String, @Body body: RewardAdStartedRequest): RespCodeMsgDataOutput<RewardAdAttemptStatus?>

    @POST("session/reward/attempts/{id}/complete")
    suspend fun completeRewardAd(@Header("X-Session-Token") sessionToken: String, @Path("id") attemptId: String, @Body body: RewardAdCompleteRequest): RespCodeMsgDataOutput<RewardAdAttemptStatus?>

    @POST("session/reward/attempts/{id}/abort")
    suspend fun abortRewardAd(@Header("X-Session-Token") sessionToken: String, @Path("id") attemptId: String, @Body body: RewardAdAbortRequest): RespCodeMsgDataOutput<RewardAdAttemptStatus?>

    @GET("session/reward/attempts/{id}")
    suspend fun rewardAdAttemptStatus(@Header("X-Session-Token") sessionToken: String, @Path("id") attemptId: String): RespCodeMsgDataOutput<RewardAdAttemptStatus?>

    @GET("session/reward/availability")
    suspend fun rewardMembershipAvailability(): RespCodeMsgDataOutput<RewardMembershipAvailability?>

    @GET("session/reward/overview")
    suspend fun rewardMembershipOverview(@Header("X-Session-Token") sessionToken: String): RespCodeMsgDataOutput<RewardMembershipOverview?>

    @POST("session/reward/exchange")
    suspend fun exchangeRewardMembership(@Header("X-Session-Token") sessionToken: String, @Body body: RewardMembershipExchangeRequest): RespCodeMsgDataOutput<RewardMembershipExchangeResult?>

    @POST("session/purchase/google-play/verify")
    suspend fun verifyGooglePlayPurchase(@Header("X-Session-Token") sessionToken: String, @Body body: GooglePlayPurchaseVerifyRequest): RespCodeMsgDataOutput<Boolean?>
}
