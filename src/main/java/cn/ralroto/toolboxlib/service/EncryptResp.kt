package cn.ralroto.toolboxlib.service

import androidx.annotation.Keep

/**
 * 加解密文本-响应结果
 */
@Keep
data class EncryptResp(val data: String)
