package cn.ralroto.toolboxlib.session

import androidx.annotation.Keep

/**
 * 微信登录请求体。
 *
 * - [code]：微信授权 code。
 * - [device]：登录设备信息。
 */
@Keep
data class WechatSessionLoginRequest(
    val code: String,
    val device: SessionDeviceInfo,
)
