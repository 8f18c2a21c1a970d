/*
 * Generic envelope that pairs a code and msg with a data payload of type T.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

//状态200 代表正常请求
//状态500 代表服务器错误
@Keep
data class RespCodeMsgDataOutput<T>(
    @SerializedName("code")
    val code: Long,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val data: T,
) {
    /**
     * Only exactly 200 counts as success; for example, 201 is neither success nor server error.
     */
    val isSuccess: Boolean get() = code == 200L
    val isServerError: Boolean get() = code == 500L
}
