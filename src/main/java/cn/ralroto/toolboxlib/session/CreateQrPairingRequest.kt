/*
 * Describes the device and app that start a QR pairing, using twelve required strings;
 * capabilities defaults to qr_login_v1 when the caller does not pass it.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

@Keep
data class CreateQrPairingRequest(
    val installId: String,
    val deviceName: String,
    val manufacturer: String,
    val deviceModel: String,
    val osVersion: String,
    val appVersion: String,
    val appBuild: String,
    val platform: String,
    val region: String,
    val channel: String,
    val locale: String,
    val timezone: String,
    val capabilities: String = "qr_login_v1",
)
