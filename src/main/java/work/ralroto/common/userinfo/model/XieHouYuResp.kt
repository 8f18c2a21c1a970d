/*
 * Pairs a riddle string with its answer string.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class XieHouYuResp(val riddle: String, val answer: String)
