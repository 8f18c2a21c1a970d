/*
 * Holds the type details nested inside each MiYuResp as its type_name.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class MiYuTypeName(
    val desc: String,
    val name: String,
    val type: String
)
