/*
 * Carries a single content string with nothing else attached.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class SoulSoupResp(val content: String)
