/*
 * Holds one article's fields as plain strings; created_at stays as text, not a parsed time.
 */
package work.ralroto.common.userinfo.model

import androidx.annotation.Keep

@Keep
data class RandomArticle(
    val author: String,
    val cate: String,
    val content: String,
    val created_at: String,
    val desc: String,
    val title: String
)
