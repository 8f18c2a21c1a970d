/*
 * A generic response wrapper that maps the JSON "result" field to a typed value.
 */
package cn.ralroto.toolboxlib.infrastructure.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RespOutput<out T>(
    @SerializedName("result")
    val result: T
)
