package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Session 摘要。
 */
@Keep
data class SessionSummary(
    @SerializedName(value = "active_total", alternate = ["activeTotal"])
    val activeTotal: Int? = null,

    @SerializedName(value = "active_android", alternate = ["activeAndroid"])
    val activeAndroid: Int? = null,

    @SerializedName(value = "active_ios", alternate = ["activeIos"])
    val activeIos: Int? = null,

    @SerializedName(value = "active_direct_count", alternate = ["activeDirectCount"])
    val activeDirectCount: Int? = null,

    @SerializedName("can_delegate")
    val canDelegate: Boolean? = null,

    @SerializedName("delegate_disabled_reason")
    val delegateDisabledReason: String? = null,
)
