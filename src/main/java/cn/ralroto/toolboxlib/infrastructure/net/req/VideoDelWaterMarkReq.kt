/*
 * Request body holding one URL, which Gson sends under the JSON key "url".
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VideoDelWaterMarkReq(
    @SerializedName("url")
    val url: String
)
