package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** 激励广告创建 attempt 请求 */
@Keep
data class RewardAdAttemptCreateRequest(
    @SerializedName("idempotencyKey")
    val idempotencyKey: String,
    @SerializedName("adProvider")
    val adProvider: String = "gromore",
    val platform: String = "android"
)
