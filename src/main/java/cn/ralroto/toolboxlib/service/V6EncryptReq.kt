/*
 * Holds an encrypted request body as three required strings: data, mac and sign.
 */
package cn.ralroto.toolboxlib.service

import androidx.annotation.Keep

@Keep
data class V6EncryptReq(
    val data: String,
    val mac: String,
    val sign: String,
)
