/*
 * Request body pairing a code with a location, both sent under JSON keys of the same name.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeatherForecastReq(
    @SerializedName("code")
    val code: String,
    @SerializedName("location")
    val location: String
)
