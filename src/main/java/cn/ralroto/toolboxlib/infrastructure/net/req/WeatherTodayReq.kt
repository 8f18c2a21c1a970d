/*
 * Request body with a code and a city id; Gson sends cityId as "city_id".
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WeatherTodayReq(
    @SerializedName("code")
    val code: String,
    @SerializedName("city_id")
    val cityId: String
)
