/*
 * Describes the installing device and app build as a JSON object for session calls. Annotated
 * properties map to snake_case keys, and the rest use the property name as the key.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming these fields, which Gson finds by reflection.
 * previousInstallId is the only nullable field.
 */
@Keep
data class SessionDeviceInfo(
    @SerializedName("install_id")
    val installId: String,
    @SerializedName("previous_install_id")
    val previousInstallId: String? = null,
    @SerializedName("device_name")
    val deviceName: String,
    val manufacturer: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("os_version")
    val osVersion: String,
    @SerializedName("app_version")
    val appVersion: String,
    @SerializedName("app_build")
    val appBuild: String,
    val platform: String,
    val region: String,
    val channel: String,
    val locale: String,
    val timezone: String,
    @SerializedName("login_provider")
    val loginProvider: String
)
