/*
 * Login request carrying a provider code, an optional identity token and device details.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class ProviderSessionLoginRequest(
    val code: String,
    val identityToken: String? = null,
    val device: SessionDeviceInfo,
)
