/*
 * Device details nested in a QR pairing preview. Every field is nullable with a null default, so
 * any key missing from the JSON leaves its field null.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QrPreviewDeviceData(
    val name: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    @SerializedName("system_name")
    val systemName: String? = null,
    @SerializedName("system_version")
    val systemVersion: String? = null,
    @SerializedName("app_version")
    val appVersion: String? = null,
    @SerializedName("app_build")
    val appBuild: String? = null,
    @SerializedName("ip_summary")
    val ipSummary: String? = null,
)
