package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 激励广告开始播放请求 */
@Keep
data class RewardAdStartedRequest(
    @SerializedName("clientStartedAt")
    val clientStartedAt: Long,
    @SerializedName("adId")
    val adId: String? = null,
    @SerializedName("adPlatform")
    val adPlatform: String? = null
)
