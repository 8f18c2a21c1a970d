/*
 * Holds one dictionary entry, with every field kept as a string, strokes included.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson fills oldWord from the JSON key old_word; the other keys match their property names.
 */
@Keep
data class XinhuaDictionaryResp(
    val word: String,
    @SerializedName("old_word")
    val oldWord: String,
    val strokes: String,
    val pinyin: String,
    val radical: String,
    val explanation: String,
    val content: String
)
