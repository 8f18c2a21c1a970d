package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 激励广告完成请求 */
@Keep
data class RewardAdCompleteRequest(
    @SerializedName("idempotencyKey")
    val idempotencyKey: String,
    @SerializedName("clientCompletedAt")
    val clientCompletedAt: Long,
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("adPlatform")
    val adPlatform: String? = null
)
