package cn.ralroto.toolboxlib.service

import androidx.annotation.Keep

/**
 * 加解密文本-请求参数
 */
@Keep
data class EncryptReq(val data: String)
