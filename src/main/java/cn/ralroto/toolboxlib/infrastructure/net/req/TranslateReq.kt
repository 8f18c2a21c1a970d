/*
 * Request body that asks for text to be turned from a source into a target, within a numeric
 * project.
 */
package cn.ralroto.toolboxlib.infrastructure.net.req

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TranslateReq(
    @SerializedName("SourceText")
    val sourceText: String,
    @SerializedName("Source")
    val source: String,
    @SerializedName("Target")
    val target: String,
    @SerializedName("ProjectId")
    val projectId: Int,
)
