/*
 * Gson DTO describing a device that asks to pair through a QR code. The getters flatten the
 * optional nested device, and each returns null when it is absent.
 */
package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the field names Gson reads by reflection. Gson skips the transient qrToken, so it
 * stays null after parsing until set with copy.
 */
@Keep
data class QrDevicePreviewData(
    @SerializedName("pairing_id")
    val pairingId: String,
    // 不参与 JSON 解析，可空。
    @Transient
    val qrToken: String? = null,
    // 服务端可能返回 verification_code / match_code 两种字段名，这里统一在 DTO 层处理。
    @SerializedName(value = "verification_code", alternate = ["match_code"])
    val matchCode: String,
    @SerializedName("target_platform")
    val targetPlatform: String,
    val device: QrPreviewDeviceData? = null,
    @SerializedName("session_expires_at")
    @JsonAdapter(FlexibleEpochMillisAdapter::class)
    val sessionExpiresAt: Long,
    @SerializedName("session_ttl_days")
    val sessionTtlDays: Int? = null,
) {
    /**
     * Returns the same value as targetPlatform under a shorter name.
     */
    val platform: String
        get() = targetPlatform

    val deviceName: String?
        get() = device?.name

    val deviceModel: String?
        get() = device?.model

    val osVersion: String?
        get() = device?.systemVersion

    val appVersion: String?
        get() = device?.appVersion

    val ipSummary: String?
        get() = device?.ipSummary
}
