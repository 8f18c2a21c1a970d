package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 激励广告中止请求 */
@Keep
data class RewardAdAbortRequest(
    val reason: String,
    @SerializedName("clientEndedAt")
    val clientEndedAt: Long,
    val detail: String? = null
)
