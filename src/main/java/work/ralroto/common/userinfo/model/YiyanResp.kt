/*
 * Pairs a hitokoto string with its from string.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class YiyanResp(val hitokoto: String, val from: String)
