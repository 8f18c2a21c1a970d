/*
 * Carries a single content string, the same shape as SoulSoupResp and LickDogResp.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class QinghuaResp(val content: String)
