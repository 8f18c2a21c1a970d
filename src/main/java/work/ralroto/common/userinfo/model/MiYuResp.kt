/*
 * Holds one MiYu entry's text fields, with type_name nested as a MiYuTypeName object.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class MiYuResp(
    val answer: String,
    val content: String,
    val time: String,
    val title: String,
    val type: String,
    val type_name: MiYuTypeName
)
