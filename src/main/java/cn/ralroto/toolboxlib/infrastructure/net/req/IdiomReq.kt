/*
 * Request body that wraps one string, which Gson sends under the JSON key "data".
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdiomReq(
    @SerializedName("data")
    val data: String
)
